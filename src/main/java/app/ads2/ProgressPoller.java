package app.ads2;

import com.google.android.gms.ads.internal.util.zzs;

/**
 * Polls a VideoPlayerView's playback position on the main thread: each run reports the time (the
 * view sends "timeupdate" only when it changed) and runs again after the view's report interval,
 * until stop. Restarting is done by the callers: stopped = false, remove pending runs, post.
 */
public final class ProgressPoller implements Runnable {
    public final VideoPlayerView view;
    public volatile boolean stopped;

    public ProgressPoller(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        if (this.stopped) {
            return;
        }
        this.view.reportTimeUpdate();
        zzs.zza.removeCallbacks(this);
        zzs.zza.postDelayed(this, this.view.reportIntervalMs);
    }

    /** Stops polling: a run already queued is removed, and one running now does not repost. */
    public final void stop() {
        this.stopped = true;
        zzs.zza.removeCallbacks(this);
    }

    /** The same as stop, as the page's destroy path calls it. */
    public final void cancel() {
        stop();
    }
}
