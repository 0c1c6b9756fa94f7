/*
 * Queries the cache's uri with its projection and collects column 0 as keys and column 1 as values
 * into a map, closing the cursor on every path once one is returned.
 */
package app.measurement;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads all key/value rows of a ContentProviderCache's uri into a map.
 */
public final class SnapshotReader {
    public final ContentProviderCache cache;

    public SnapshotReader(ContentProviderCache cache) {
        this.cache = cache;
    }

    /** An empty map when the provider returns nothing. */
    public final Object read() {
        Cursor cursor = cache.resolver.query(cache.uri, ContentProviderCache.PROJECTION, null, null, null);
        // A ContentResolver query can return null, and then there is no cursor to close.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map<String, String> map = new HashMap<>(count);
            // Duplicate keys keep the value of the last row read.
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            cursor.close();
        }
    }
}
