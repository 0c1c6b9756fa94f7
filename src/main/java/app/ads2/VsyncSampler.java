/*
 * Shared sampler of display vsync times, run on its own handler thread. Message 0 obtains the
 * Choreographer. Message 1 adds a user and starts frame callbacks for the first user. Message 2
 * removes a user, and for the last one it stops the callbacks and clears the time. While sampling
 * runs, each frame records its time and re-arms the callback, so lastFrameTimeNs holds a recent
 * vsync time that any thread can read.
 */
package app.ads2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;

public final class VsyncSampler implements Choreographer.FrameCallback, Handler.Callback {
    public static final VsyncSampler INSTANCE = new VsyncSampler();
    public Choreographer choreographer;
    public int callbackCount;
    public final Handler handler;
    /**
     * Long.MIN_VALUE plus one means no sample, and the field goes back to it whenever sampling
     * stops.
     */
    public volatile long lastFrameTimeNs = -9223372036854775807L;

    public VsyncSampler() {
        HandlerThread handlerThread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        int configValue = ConfigConstants.value;
        Handler handler = new Handler(looper, this);
        this.handler = handler;
        // Choreographer.getInstance binds to the calling thread's looper, so message 0 fetches it
        // on the handler thread.
        handler.sendEmptyMessage(0);
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.lastFrameTimeNs = frameTimeNanos;
        Choreographer choreographer = this.choreographer;
        // Re-posting with a 500 ms delay samples at a low rate instead of on every frame.
        choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                if (what != 2) {
                    return false;
                }
                Choreographer choreographer = this.choreographer;
                // callbackCount changes only here on the handler thread, so it needs no lock. If
                // no Choreographer was obtained, messages 1 and 2 change nothing and still report
                // handled.
                if (choreographer != null) {
                    int remaining = this.callbackCount - 1;
                    this.callbackCount = remaining;
                    if (remaining == 0) {
                        choreographer.removeFrameCallback(this);
                        this.lastFrameTimeNs = -9223372036854775807L;
                    }
                }
                return true;
            }
            Choreographer choreographer2 = this.choreographer;
            if (choreographer2 != null) {
                int count = this.callbackCount + 1;
                this.callbackCount = count;
                // Only the first user starts callbacks; later users only raise the count.
                if (count == 1) {
                    choreographer2.postFrameCallback(this);
                }
            }
            return true;
        }
        try {
            this.choreographer = Choreographer.getInstance();
        } catch (RuntimeException e) {
            // On failure the field stays null, so later start and stop messages do nothing.
            ErrorLogger.warn("Vsync sampling disabled due to platform error", e);
        }
        return true;
    }
}
