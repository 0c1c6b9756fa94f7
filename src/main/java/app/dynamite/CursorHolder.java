/*
 * Gives callers a mutable Cursor slot; both constructors leave it null, and the int argument is
 * ignored.
 */
package app.dynamite;

import android.database.Cursor;

/**
 * Holds a Cursor reference.
 */
public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {
    }

    public CursorHolder(int ignored) {
    }
}
