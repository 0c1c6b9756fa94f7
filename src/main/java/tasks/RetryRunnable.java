package tasks;

import android.os.Handler;

import com.belvetor.belvetor.Activities.ActivityLive;

/**
 * Posting a live chat line failed: schedules the chat lines again, trying up to attempts times,
 * 3 s apart.
 */
public final class RetryRunnable implements Runnable {
    public final ActivityLive activity;
    public final int attempts;

    public RetryRunnable(ActivityLive activity, int attempts) {
        this.activity = activity;
        this.attempts = attempts;
    }

    @Override
    public void run() {
        try {
            activity.scheduleChatReplies();
        } catch (Exception e) {
            if (attempts > 1) {
                new Handler().postDelayed(new RetryRunnable(activity, attempts - 1), 3000L);
            }
        }
    }
}
