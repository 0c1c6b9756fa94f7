/*
 * Reads and writes a boolean flag value from a Bundle, a JSONObject or SharedPreferences, falling
 * back to the flag's default where the source lacks it.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** Definition of a boolean flag. */
public final class BooleanFlag extends FlagDefinition {
    public BooleanFlag(int i, String str, Boolean bool) {
        super(i, str, bool);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String name = this.name;
        return bundle.containsKey("com.google.android.gms.ads.flag.".concat(name))
                ? Boolean.valueOf(bundle.getBoolean("com.google.android.gms.ads.flag.".concat(name))) : (Boolean) defaultValue;
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        return Boolean.valueOf(jSONObject.optBoolean(name, ((Boolean) defaultValue).booleanValue()));
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        return Boolean.valueOf(sharedPreferences.getBoolean(name, ((Boolean) defaultValue).booleanValue()));
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        editor.putBoolean(name, ((Boolean) obj).booleanValue());
    }
}
