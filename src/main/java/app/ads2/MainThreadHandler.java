/*
 * Pairs an audio output with a handler on the constructing thread's looper and a callback bound to
 * this holder.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    public final AudioOutput listener;
    public final Handler handler;
    public final AudioStreamCallback callback;

    public MainThreadHandler(AudioOutput audioOutput) {
        this.listener = audioOutput;
        // Looper.myLooper() is the current thread's looper, so construction must happen on a
        // thread that has one.
        this.handler = new Handler(Looper.myLooper());
        this.callback = new AudioStreamCallback(this);
    }
}
