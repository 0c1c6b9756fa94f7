/*
 * Takes each audio focus change from AudioManager and reposts it on the given Handler as a
 * LoadStatusRunnable built from this listener and the change code. The change is therefore handled
 * on the handler's thread, not the caller's.
 */
package app.ads2;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusDispatcher dispatcher;
    public final Handler handler;

    public AudioFocusListener(final AudioFocusDispatcher dispatcher, final Handler handler) {
        this.dispatcher = dispatcher;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(final int focusChange) {
        this.handler.post(new LoadStatusRunnable(this, focusChange));
    }
}
