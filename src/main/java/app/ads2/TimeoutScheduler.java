package app.ads2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs an ad's timeout task after a delay, and lets the wait be paused and resumed: while paused
 * the pending task is cancelled and the time left until the deadline is kept in remaining.
 * The fields are read and written under this object's lock.
 */
public final class TimeoutScheduler {
    public final ScheduledExecutorService executor;
    public final app.util.Clock clock;
    /** The scheduled run of the task, or null before the first schedule. */
    public ScheduledFuture pendingTask;
    /** When the task is due, on the clock's elapsed-realtime scale. */
    public long deadline = -1;
    /** The time left when the wait was paused, or -1 when there was nothing to resume. */
    public long remaining = -1;
    public boolean paused = false;
    /** The task run when the timeout expires. */
    public Runnable task;

    public TimeoutScheduler(ScheduledExecutorService executor, app.util.Clock clock) {
        this.executor = executor;
        this.clock = clock;
    }

    /** Sets the task and schedules it to run after delayMs. */
    public synchronized void schedule(Runnable task, long delayMs) {
        this.task = task;
        schedule(delayMs);
    }

    /** Schedules the task to run after delayMs from now. */
    public synchronized void schedule(long delayMs) {
        this.deadline = clock.elapsedRealtime() + delayMs;
        this.pendingTask = executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
