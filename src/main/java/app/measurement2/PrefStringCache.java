/*
 * Holds one string preference under a fixed, non-empty key, reading it lazily on first get and
 * writing through on set.
 */
package app.measurement2;

import android.content.SharedPreferences;
import app.server.auth.Preconditions;

/**
 * Cache for string values backed by shared preferences.
 */
public final class PrefStringCache {
    public final AppPreferences storage;
    public final String key;
    public String cachedValue;
    public boolean loaded;

    public PrefStringCache(AppPreferences storage, String key) {
        this.storage = storage;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    /**
     * Writes with apply and updates the cache, but leaves loaded false, so the first later get
     * still reads the value back from SharedPreferences.
     */
    public final void setCachedValue(String value) {
        SharedPreferences.Editor editor = storage.getPreferences().edit();
        editor.putString(key, value);
        editor.apply();
        this.cachedValue = value;
    }

    public final String getCachedValue() {
        // loaded, not cachedValue, records that the read happened, so a stored null is cached
        // without rereading.
        if (!loaded) {
            loaded = true;
            cachedValue = storage.getPreferences().getString(key, null);
        }
        return cachedValue;
    }
}
