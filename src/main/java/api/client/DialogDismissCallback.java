/*
 * Callback that first notifies the helper's native_ object and then dismisses the held dialog,
 * doing so only while it is still showing.
 */
package api.client;

import android.app.AlertDialog;
import android.app.Dialog;

import com.google.android.gms.common.api.internal.zN;

public final class DialogDismissCallback implements zN.Callback {
    public final com.google.android.gms.common.api.internal.zN helper;
    public final Dialog dialog;

    public DialogDismissCallback(com.google.android.gms.common.api.internal.zN helper,
                                 AlertDialog dialog) {

        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public final void for_() {
        this.helper.native_.for_();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
