/*
 * Base for work posted once after a delay on the main looper. schedule cancels any pending post,
 * records the current time and posts the shared runnable; cancel clears the time and removes the
 * post. Subclasses supply execute, and the handler is created lazily and shared by every instance.
 */
package app.measurement2;

import android.os.Handler;

import app.measurement.LooperHandler;
import app.server.auth.Preconditions;

public abstract class DelayedPoster {
    public static volatile LooperHandler mainHandler;
    public final AnalyticsComponents context;
    public final DispatchRunnable scheduledRunnable;
    public volatile long scheduledTime;

    public DelayedPoster(AnalyticsComponents components) {
        Preconditions.checkNotNull(components);
        this.context = components;
        this.scheduledRunnable = new DispatchRunnable(this, components, 4);
    }

    public final Handler getHandler() {
        LooperHandler handler;
        // Double-checked locking: the volatile field lets later calls skip the lock, and the lock
        // ensures only one handler is created.
        if (DelayedPoster.mainHandler != null) {
            return DelayedPoster.mainHandler;
        }
        synchronized (DelayedPoster.class) {
            if (DelayedPoster.mainHandler == null) {
                DelayedPoster.mainHandler = new LooperHandler(this.context.getContext().getMainLooper());
            }
            handler = DelayedPoster.mainHandler;
        }
        return handler;
    }

    public abstract void execute();

    public final void cancel() {
        // Zero stands for no pending post.
        this.scheduledTime = 0L;
        getHandler().removeCallbacks(this.scheduledRunnable);
    }

    public final void schedule(long delayMillis) {
        // Cancelling first means a second schedule call replaces the earlier post instead of
        // adding another.
        cancel();
        // A negative delay only cancels; nothing is posted.
        if (delayMillis >= 0) {
            this.scheduledTime = this.context.getLogger().currentTimeMillis();
            if (getHandler().postDelayed(this.scheduledRunnable, delayMillis)) {
                return;
            }
            // postDelayed returns false when the message could not be queued, and that is only
            // logged.
            this.context.getConfigHolder().errorLogger.log(delayMillis, "Failed to schedule delayed post. time");
        }
    }
}
