// Stand-in for the Google consent library's ConsentInformation: no consent server; the status the
// app sets is stored on the device, in the library's own preferences file.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE);
    }

    /** Every instance reads and writes the same file, so a fresh one per call is the shared state. */
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /** Stores the status and where it came from (the library passes "programmatic" for the app's own calls). */
    public void setConsentStatus(ConsentStatus status, String source) {
        preferences.edit().putString("consent_status", status.name()).putString("consent_source", source).apply();
    }

    /** The stored status; UNKNOWN until the app sets one. */
    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString("consent_status", ConsentStatus.UNKNOWN.name()));
    }
}
