/*
 * The ad call happens first and does not depend on the dialog, so it runs even when privacyDialog
 * is null.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.belvetor.belvetor.Activities.MainActivity;

import rating.AppRater;

/**
 * Calls the ad helper, then closes the privacy dialog if there is one.
 */
public class DismissDialogListener implements View.OnClickListener {
    private final MainActivity activity;
    public DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Context appContext = activity.getApplicationContext();
        AppRater.showInterstitial(appContext);

        // privacyDialog may be null, in which case cancel is skipped.
        Dialog dialog = activity.privacyDialog;
        if(dialog != null) {
            dialog.cancel();
        }
    }
}
