package internal;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches the flag values read from shared preferences, one map per preferences file. reset()
 * drops every cache, e.g. when the flags are set up for another application context.
 */
public final class PreferenceReader {
    public static final Map caches = new HashMap();

    private PreferenceReader() {
    }

    /** The value of the key in the preferences, read once and then served from the cache. */
    public static synchronized Object read(String file, SharedPreferences preferences, String key) {
        Map cache = (Map) caches.get(file);
        if (cache == null) {
            cache = new HashMap(preferences.getAll());
            caches.put(file, cache);
        }
        return cache.get(key);
    }

    public static synchronized void reset() {
        caches.clear();
    }
}
