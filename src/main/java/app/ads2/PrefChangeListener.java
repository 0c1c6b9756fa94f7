package app.ads2;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The listener PreferenceRegistry registers on one preference file; each change in that file is
 * passed on to every global listener of the registry.
 */
public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceRegistry registry;
    public final String prefId;

    public PrefChangeListener(PreferenceRegistry registry, String prefId) {
        this.registry = registry;
        this.prefId = prefId;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // The list is copied under the registry's lock (addListener holds it too), so listeners
        // run without it and may add others.
        ArrayList listeners;
        synchronized (this.registry) {
            listeners = new ArrayList(this.registry.globalListeners);
        }
        for (Object listener : listeners) {
            ((PrefListener) listener).onPreferenceChanged(this.prefId, prefs, key);
        }
    }
}
