package app.ads2;

/**
 * Runnable that steps a retry countdown: run asks the owner to schedule with remaining lowered by
 * one, so remaining 3 becomes schedule(2, sequence).
 */
public final class DelayedRetryTask implements Runnable {
    public final RetryScheduler owner;
    public final int remaining;
    public final int sequence;

    public DelayedRetryTask(RetryScheduler retryScheduler, int remaining, int sequence) {
        this.owner = retryScheduler;
        this.remaining = remaining;
        this.sequence = sequence;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.schedule(this.remaining - 1, this.sequence);
    }
}
