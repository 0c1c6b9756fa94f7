/*
 * Runs in a fixed order on click: the PRIVACY_POLICY flag is saved first, then the consent status
 * is set, then the dialog closes.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.belvetor.belvetor.Activities.MainActivity;

import storage.AdPrefs;

/**
 * Stores the accepted privacy policy, sets personalized consent and closes the privacy dialog.
 */
public class ConsentAcceptListener implements View.OnClickListener {
    private final MainActivity activity;
    public ConsentAcceptListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdPrefs p = activity.prefs;
        p.editor.putBoolean("PRIVACY_POLICY", true);
        // The flag is saved only once apply runs after putBoolean; the key must match the one used
        // when the flag is read back.
        p.editor.apply();

        // A failure from the consent SDK is printed and swallowed, so the saved flag stays and the
        // dialog still closes.
        try {
            ConsentInformation consentInformation = ConsentInformation.getInstance(activity.getApplicationContext());
            consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        Dialog dialog = activity.privacyDialog;
        if(dialog != null) {
            dialog.cancel();
        }
    }
}
