/*
 * Reads one string-valued flag by its name from a Bundle, a JSON object or shared preferences,
 * falling back to the default when the name is absent, and writes a value back to preferences.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A flag whose value is a string; the default may be null. */
public final class AdConfigKey extends FlagDefinition {
    public AdConfigKey(String key, String defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Only the bundle lookup adds the "com.google.android.gms.ads.flag." prefix; the JSON and
        // preference lookups use the bare name.
        String key = "com.google.android.gms.ads.flag.".concat(name);
        return bundle.containsKey(key) ? bundle.getString(key) : (String) defaultValue;
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return json.optString(name, (String) defaultValue);
    }

    @Override
    public final Object readFromPrefs(SharedPreferences preferences) {
        return preferences.getString(name, (String) defaultValue);
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
        editor.putString(name, (String) value);
    }
}
