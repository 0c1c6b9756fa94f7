package app.chat.view;

import android.view.View;

import holders.ReceivedChatHolder;

/**
 * Posted 6 s after a received picture binds. It acts on the holder even if the row has been
 * rebound since.
 */
public final class ReceivePicTimeout implements Runnable {
    public final ReceivedChatHolder holder;

    @Override
    public final void run() {
        // runs after the delay: show the picture and hide the loader
        holder.pictureView.setVisibility(View.VISIBLE);
        holder.loadingView.setVisibility(View.GONE);
    }

    public ReceivePicTimeout(ReceivedChatHolder holder) {
        this.holder = holder;
    }
}
