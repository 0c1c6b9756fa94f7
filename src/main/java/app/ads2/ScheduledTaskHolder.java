/*
 * Plain holder grouping an executor, a scheduler and a future, plus a running flag that starts
 * true.
 */
package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskHolder {
    public final Executor executor;
    public final ListenableFuture future;
    /**
     * Volatile, so a write from one thread becomes visible to readers on other threads without
     * locking.
     */
    public volatile boolean running = true;
    public final ScheduledExecutorService scheduler;

    public ScheduledTaskHolder(Dependencies dependencies, ScheduledExecutorService scheduledExecutorService, Chain chain) {
        this.executor = dependencies;
        this.scheduler = scheduledExecutorService;
        this.future = chain;
    }
}
