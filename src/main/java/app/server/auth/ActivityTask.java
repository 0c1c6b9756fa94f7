/*
 * Dialog button listener that runs the subclass's performAction for any button and dismisses the
 * dialog in a finally block, even if performAction throws. An ActivityNotFoundException is
 * swallowed, so a missing target activity does not escape the click.
 */
package app.server.auth;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class ActivityTask implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            performAction();
        } catch (ActivityNotFoundException e) {
            if (Build.FINGERPRINT.contains("generic")) {
                // Suppress error.
            }
        } finally {
            dialog.dismiss();
        }
    }

    public abstract void performAction();
}
