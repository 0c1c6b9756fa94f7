package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Retries one action a limited number of times. retry() starts a new run numbered by a sequence;
 * each failed attempt posts a DelayedRetryTask that comes back to schedule with one attempt fewer.
 * A later retry() makes the pending tasks of an earlier run stale, so they stop without trying.
 */
public class RetryScheduler {
    /** One attempt; true when it succeeded and no further retry is needed. */
    private final Callable<Boolean> attempt;
    private final ScheduledExecutorService timer;
    private final int maxAttempts;
    private final long delayMillis;
    /** The number of the current run; tasks carrying another number are stale. */
    private int currentSequence;

    public RetryScheduler(Callable<Boolean> attempt, ScheduledExecutorService timer, int maxAttempts, long delayMillis) {
        this.attempt = attempt;
        this.timer = timer;
        this.maxAttempts = maxAttempts;
        this.delayMillis = delayMillis;
    }

    /** Starts a new run with the full number of attempts; an earlier run stops at its next step. */
    public void retry() {
        int sequence;
        synchronized (this) {
            sequence = ++this.currentSequence;
        }
        schedule(this.maxAttempts, sequence);
    }

    /**
     * Makes one attempt of run sequence when attempts remain and the run is still current; when
     * the attempt fails, a DelayedRetryTask calls back after the delay with one attempt fewer.
     */
    public void schedule(int remaining, int sequence) {
        synchronized (this) {
            if (sequence != this.currentSequence) {
                return;
            }
        }
        if (remaining <= 0) {
            return;
        }
        boolean done;
        try {
            done = Boolean.TRUE.equals(this.attempt.call());
        } catch (Exception e) {
            done = false;
        }
        if (!done && remaining > 1) {
            this.timer.schedule(new DelayedRetryTask(this, remaining, sequence), this.delayMillis, TimeUnit.MILLISECONDS);
        }
    }
}
