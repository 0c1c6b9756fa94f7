/*
 * Closes whichever dialog the given ChatAdapter holds in imageDialog at click time, as set by
 * showImageDialog.
 */
package app.chat.view;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ChatAdapter chatAdapter;

    @Override
    public final void onClick(View v) {
        chatAdapter.imageDialog.dismiss();
    }

    public DismissClickListener(ChatAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
    }
}
