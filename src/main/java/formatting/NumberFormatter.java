package formatting;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The phone numbers the app start stored for the contacts (CONTACTS_PHONES<i>). */
public final class NumberFormatter {
    public final SharedPreferences preferences;

    public NumberFormatter(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Contact i's number, "0" when none is stored. */
    public String format(int i) {
        return preferences.getString("CONTACTS_PHONES" + i, "0");
    }
}
