/*
 * Long-valued flag definition, passed type code 1, that reads its value from a Bundle, JSON or
 * SharedPreferences and writes it back to preferences. Each read falls back to the default
 * setting.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends FlagDefinition {
    public LongFlag(String key, Long defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        String key = "com.google.android.gms.ads.flag.".concat(name);
        // Bundle keys carry the "com.google.android.gms.ads.flag." prefix before the name, while
        // JSON and preferences use the bare name.
        if (bundle.containsKey(key)) {
            return bundle.getLong("com.google.android.gms.ads.flag.".concat(name));
        }
        return (Long) defaultSetting;
    }

    @Override
    public Object readFromJson(JSONObject json) {
        // Unboxing here requires a non-null Long default, and writeToPrefs likewise requires a
        // non-null Long.
        long defaultValue = (Long) defaultSetting;
        return json.optLong(name, defaultValue);
    }

    @Override
    public Object readFromPrefs(SharedPreferences prefs) {
        long defaultValue = (Long) defaultSetting;
        return prefs.getLong(name, defaultValue);
    }

    @Override
    public void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        long l = (Long) obj;
        editor.putLong(name, l);
    }
}
