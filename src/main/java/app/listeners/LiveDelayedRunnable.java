/*
 * Runnable that, when run, schedules a LiveMessageRunnable for the given list and position on the
 * live activity's handler two seconds later. If scheduling throws, it posts a RetryRunnable with
 * argument 2 three seconds later instead.
 */
package app.listeners;

import android.os.Handler;

import com.belvetor.belvetor.Activities.ActivityLive;

import java.util.List;

import tasks.RetryRunnable;

public final class LiveDelayedRunnable implements Runnable {
    public final int index;

    public final ActivityLive activity;

    public final List items;

    public LiveDelayedRunnable(ActivityLive activity, List items, int index) {
        this.activity = activity;
        this.items = items;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            ActivityLive activityLive = this.activity;
            List list = this.items;
            int position = this.index;
            activityLive.handler.postDelayed(new LiveMessageRunnable(activityLive, list, position), 2000L);
        } catch (Exception e) {
            // The no-argument Handler binds to the calling thread's Looper, so this fallback needs
            // run to execute on a thread that has one.
            new Handler().postDelayed(new RetryRunnable(this.activity, 2), 3000L);
        }
    }
}
