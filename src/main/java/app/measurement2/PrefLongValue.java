/*
 * Wraps one long key in the owner's SharedPreferences, reading it lazily once and caching it, and
 * writing through on set.
 */
package app.measurement2;

import android.content.SharedPreferences;
import app.server.auth.Preconditions;

public final class PrefLongValue {
    public final String key;
    public final long defaultValue;
    public final AppPreferences owner;
    public boolean loaded;
    public long cachedValue;

    public PrefLongValue(AppPreferences owner, String key, long defaultValue) {
        this.owner = owner;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        // The first read loads the key, falling back to defaultValue when the key is absent, and
        // later calls return the cache without touching preferences.
        if (!loaded) {
            loaded = true;
            cachedValue = owner.getPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }

    /**
     * loaded is left unchanged, so a getValue that follows re-reads the key, and apply has already
     * put the new value in memory by then.
     */
    public final void setValue(long value) {
        SharedPreferences.Editor editor = owner.getPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
        cachedValue = value;
    }
}
