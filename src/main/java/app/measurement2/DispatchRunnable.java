package app.measurement2;

import android.os.Looper;

/**
 * The runnable a DelayedPoster posts to the main looper. When it fires on the main thread it moves
 * itself to the worker thread; there it runs the poster's work, unless the post was cancelled in
 * the meantime (scheduledTime back at 0).
 */
public final class DispatchRunnable implements Runnable {
    public final DelayedPoster poster;
    public final AnalyticsComponents components;
    public final int kind;

    public DispatchRunnable(DelayedPoster poster, AnalyticsComponents components, int kind) {
        this.poster = poster;
        this.components = components;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.components.getEventSink().execute(this);
            return;
        }
        DelayedPoster poster = this.poster;
        boolean pending = poster.scheduledTime != 0;
        poster.scheduledTime = 0L;
        if (pending) {
            poster.execute();
        }
    }
}
