package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The ad settings in the default shared preferences, where the splash stores the configuration.
 */
public class AdPrefs {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AdPrefs(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }

    /**
     * Whether this device gets no AdMob ads: the app start stores Emulator_Storage = true on an
     * emulator, where AdMob traffic would count as invalid.
     */
    public boolean isBlocked() {
        return preferences.getBoolean("Emulator_Storage", false);
    }
}
