/*
 * Pairs a future with an absolute deadline: the clock's elapsedRealtime at construction plus n, so
 * a reading of 1000 with n of 500 gives 1500.
 */
package app.ads2;

public final class DeadlineEntry
{
    public final long deadline;
    public final ListenableFuture task;
    public final app.util.Clock clock;

    public DeadlineEntry(final ListenableFuture task, final long n, final app.util.Clock clock) {
        this.task = task;
        this.clock = clock;
        this.deadline = clock.elapsedRealtime() + n;
    }
}
