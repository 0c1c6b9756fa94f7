/*
 * Click handler that cancels the chat activity's reply dialog when one is set.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.belvetor.belvetor.Activities.ChatActivity;

public final class ChatDialogCancelListener implements View.OnClickListener {
    public final ChatActivity activity;

    public ChatDialogCancelListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog replyDialog = this.activity.replyDialog;
        // A null replyDialog is skipped, so the click does nothing when no dialog has been
        // assigned.
        if (replyDialog != null) {
            replyDialog.cancel();
        }
    }
}
