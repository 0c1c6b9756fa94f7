/*
 * Looks up one string value for a fixed key through a content provider and caches each answer in
 * the shared GservicesFlags maps. The cache is checked and reset under the GservicesFlags class
 * lock. The provider query runs outside that lock. SettingsObserver marks the cache stale when the
 * provider's data changes, and the next fetch then clears it.
 */
package app.measurement;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;

public final class GservicesLookup {
    public final PreferenceReader context;
    public final String key;

    public GservicesLookup(PreferenceReader preferenceReader, String str) {
        this.context = preferenceReader;
        this.key = str;
    }

    // Cached values are served under the class lock; misses query the content provider.
    public final Object fetch() {
        PreferenceReader preferenceReader = this.context;
        String str = this.key;
        ContentResolver contentResolver = preferenceReader.context.getContentResolver();
        Uri uri = GservicesFlags.gservicesUri;
        Object obj;
        String result;
        // All shared GservicesFlags state is read and reset while holding this class lock.
        synchronized (GservicesFlags.class) {
            // On the first call the overrides map is created and a SettingsObserver is registered
            // on the URI and its descendants.
            if (GservicesFlags.overrides == null) {
                GservicesFlags.initialized.set(false);
                GservicesFlags.overrides = new HashMap<>();
                GservicesFlags.overrideToken = new Object();
                contentResolver.registerContentObserver(GservicesFlags.gservicesUri, true, new SettingsObserver());
            } else if (GservicesFlags.initialized.getAndSet(false)) {
                GservicesFlags.overrides.clear();
                GservicesFlags.configCache.clear();
                GservicesFlags.flagCache.clear();
                GservicesFlags.doubleCache.clear();
                GservicesFlags.stringCache.clear();
                GservicesFlags.overrideToken = new Object();
            }
            // The token is read inside the lock and later passed to putOverride together with the
            // queried value.
            obj = GservicesFlags.overrideToken;
            boolean containsKey = GservicesFlags.overrides.containsKey(str);
            result = null;
            // A cached key returns its stored value, which may be null when an earlier query found
            // no row.
            if (containsKey) {
                String str2 = (String) GservicesFlags.overrides.get(str);
                if (str2 != null) {
                    result = str2;
                }
                return result;
            }
            int length = GservicesFlags.emptyArray.length;
        }
        // The key is passed as the only selection argument.
        Cursor query = contentResolver.query(GservicesFlags.gservicesUri, null, null, new String[]{str}, null);
        if (query != null) {
            try {
                // With no row, null is stored for the key so later calls skip the query.
                if (!query.moveToFirst()) {
                    GservicesFlags.putOverride(obj, str, null);
                } else {
                    // Column 1 of the first row holds the value.
                    String string = query.getString(1);
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    GservicesFlags.putOverride(obj, str, string);
                    if (string != null) {
                        result = string;
                    }
                }
            } finally {
                query.close();
            }
        }
        // If the query returns a null cursor, null is returned and nothing is cached.
        return result;
    }
}
