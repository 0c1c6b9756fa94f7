package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the app's stored settings from a named SharedPreferences file of appContext.
 */
public final class PreferenceStore {
    /**
     * The name of the preferences file that holds the settings.
     */
    public static String preferences = "OneSignal";
    /**
     * Set by the app at start; while it is null, every read gives the default.
     */
    public static Context appContext;

    private PreferenceStore() {
    }

    public static String getString(String prefsName, String key, String defValue) {
        Context context = appContext;
        if (context == null) {
            return defValue;
        }
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(key, defValue);
    }
}
