/*
 * Caches one boolean that SharedPreferences stores under a fixed, non-empty key. getValue reads it
 * from the store once, falling back to the default, and setValue writes through with apply while
 * updating the cached copy.
 */
package app.measurement2;

import android.content.SharedPreferences;
import app.server.auth.Preconditions;

public final class BooleanPreference {
    public final String key;
    public boolean loaded;
    public final AppPreferences store;
    public final boolean defaultValue;
    public boolean value;

    public final void setValue(final boolean newValue) {
        final SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putBoolean(this.key, newValue);
        edit.apply();
        // loaded is not set here, so a first getValue after setValue still reads the store, which
        // apply has already updated in memory.
        this.value = newValue;
    }

    public BooleanPreference(final AppPreferences store, final String key, final boolean defaultValue) {
        this.store = store;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Only the first call reads the store; later calls return the cached value, even if the
     * preference was changed through another editor.
     */
    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
