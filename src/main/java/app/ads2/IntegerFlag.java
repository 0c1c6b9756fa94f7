/*
 * Integer-valued flag definition that reads its value from a Bundle, JSON or SharedPreferences and
 * writes it to a preferences editor. Every read falls back to the default value when the key is
 * absent. The Bundle key adds a fixed prefix to the flag name, while JSON and preferences use the
 * bare name.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntegerFlag extends FlagDefinition {
    @Override
    public final Object readFromBundle(Bundle bundle) {
        String str = this.name;
        // containsKey is checked first because getInt returns 0 for a missing key, which would
        // hide the default.
        return bundle.containsKey("com.google.android.gms.ads.flag.".concat(str)) ? Integer.valueOf(bundle.getInt("com.google.android.gms.ads.flag.".concat(str))) : (Integer) this.defaultValue;
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        int intValue = ((Integer) obj).intValue();
        editor.putInt(this.name, intValue);
    }

    public IntegerFlag(String str, Integer num) {
        super(1, str, num);
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        int intValue = ((Integer) this.defaultValue).intValue();
        // optInt also returns the default when the value is present but cannot be read as a
        // number.
        return Integer.valueOf(jSONObject.optInt(this.name, intValue));
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        int intValue = ((Integer) this.defaultValue).intValue();
        return Integer.valueOf(sharedPreferences.getInt(this.name, intValue));
    }
}
