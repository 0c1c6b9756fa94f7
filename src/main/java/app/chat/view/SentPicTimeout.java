package app.chat.view;

import android.view.View;

import holders.SentChatHolder;

/**
 * Posted 6 s after a sent picture binds. It acts on the holder even if the row has been rebound
 * since.
 */
public final class SentPicTimeout implements Runnable {
    public final SentChatHolder holder;

    @Override
    public final void run() {
        // runs after the delay: show the picture and hide the loader
        holder.pictureView.setVisibility(View.VISIBLE);
        holder.loadingView.setVisibility(View.GONE);
    }

    public SentPicTimeout(SentChatHolder holder) {
        this.holder = holder;
    }
}
