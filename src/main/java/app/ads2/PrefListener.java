package app.ads2;

import android.content.SharedPreferences;

/**
 * Registered with PreferenceRegistry.addListener; told of every change in any preference file the
 * registry watches.
 */
public interface PrefListener {
    /**
     * prefId is the id the file was registered under ("__default__" for the default shared
     * preferences), key the changed preference.
     */
    void onPreferenceChanged(String prefId, SharedPreferences prefs, String key);
}
