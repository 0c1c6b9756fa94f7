/*
 * Dialog action that starts a non-null intent for a result through the LifecycleFragment, using
 * request code 2. With a null intent, the click only dismisses the dialog.
 */
package app.server.auth;

import android.content.Intent;

import api.client.LifecycleFragment;

public final class StartActivityAction extends ActivityTask {
    public final Intent intent;
    public final LifecycleFragment activity;

    public StartActivityAction(Intent intent, LifecycleFragment lifecycleFragment) {
        this.intent = intent;
        this.activity = lifecycleFragment;
    }

    @Override
    public final void performAction() {
        if (this.intent != null) {
            this.activity
                    .startActivityForResult(this.intent, 2);
        }
    }
}
