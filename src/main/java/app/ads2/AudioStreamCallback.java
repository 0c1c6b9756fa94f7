/*
 * Forwards AudioTrack stream events to the renderer's data-request listener. Both callbacks ignore
 * any track other than the one the owner's callbacks currently hold. They forward only when an
 * error listener is set and the callbacks are active.
 */
package app.ads2;

import android.media.AudioTrack;

public final class AudioStreamCallback extends AudioTrack.StreamEventCallback {
    public final MainThreadHandler owner;

    @Override
    public final void onDataRequest(AudioTrack audioTrack, int i) {
        // Events from any AudioTrack instance other than the one currently held by the owner are
        // dropped here.
        if (!audioTrack.equals(this.owner.callbacks.audioTrack)) {
            return;
        }
        PlayerCallbacks callbacks = this.owner.callbacks;
        AudioSinkErrorListener errorListener = callbacks.errorListener;
        if (errorListener != null && callbacks.active) {
            DataRequestListener requestListener = errorListener.renderer.dataRequestListener;
            if (!(requestListener == null)) {
                requestListener.onDataRequested();
            }
        }
    }

    @Override
    public final void onTearDown(AudioTrack audioTrack) {
        // A teardown of the current track is reported through the same onDataRequested call that
        // onDataRequest uses.
        if (!audioTrack.equals(this.owner.callbacks.audioTrack)) {
            return;
        }
        PlayerCallbacks callbacks = this.owner.callbacks;
        AudioSinkErrorListener errorListener = callbacks.errorListener;
        if (errorListener != null && callbacks.active) {
            DataRequestListener requestListener = errorListener.renderer.dataRequestListener;
            if (!(requestListener == null)) {
                requestListener.onDataRequested();
            }
        }
    }

    public AudioStreamCallback(MainThreadHandler owner) {
        this.owner = owner;
    }
}
