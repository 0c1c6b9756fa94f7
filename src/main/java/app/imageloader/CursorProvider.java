/*
 * Abstracts running a query for a content URI and returning a Cursor.
 */
package app.imageloader;

import android.database.Cursor;
import android.net.Uri;

public interface CursorProvider {
    Cursor query(Uri uri);
}
