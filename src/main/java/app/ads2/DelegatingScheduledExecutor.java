/*
 * Wraps a ScheduledExecutorService so that each scheduled task is first wrapped in a local task
 * type and then handed to the delegate. Each schedule method returns a ForwardingScheduledFuture
 * that pairs the wrapper with the delegate's own ScheduledFuture. One-shot schedules use
 * FutureTaskImpl, and fixed-rate and fixed-delay schedules use RunnableTask3. Methods not
 * overridden here come from the ForwardingExecutorService superclass.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledExecutor
        extends ForwardingExecutorService
        implements ScheduledExecutorService {

    /**
     * The same object is given to the superclass and also kept here with its scheduled type, so
     * the schedule methods can call it.
     */
    public final ScheduledExecutorService delegate2;

    public DelegatingScheduledExecutor(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate2 = scheduledExecutorService;
    }

    @Override
    public ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
        // The Runnable is turned into a Callable whose result is null, so the wrapper yields null
        // when the task finishes.
        Callable callable = Executors.callable(runnable, null);
        FutureTaskImpl futureTaskImpl = new FutureTaskImpl(callable);
        ScheduledExecutorService delegate = this.delegate2;
        ScheduledFuture<?> scheduled = delegate.schedule(futureTaskImpl, delay, unit);
        // Both the wrapper and the delegate's handle go into the returned future; the delegate is
        // given the wrapper, never the caller's task directly.
        return new ForwardingScheduledFuture(futureTaskImpl, scheduled);
    }

    @Override
    public ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        // Periodic tasks are wrapped in RunnableTask3 rather than FutureTaskImpl, both here and in
        // scheduleWithFixedDelay.
        RunnableTask3 task = new RunnableTask3(runnable);
        ScheduledFuture scheduled = this.delegate2.scheduleAtFixedRate(task, initialDelay, period, unit);
        return new ForwardingScheduledFuture(task, scheduled);
    }

    @Override
    public ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        FutureTaskImpl futureTaskImpl = new FutureTaskImpl(callable);
        ScheduledExecutorService delegate = this.delegate2;
        ScheduledFuture<?> scheduled = delegate.schedule(futureTaskImpl, delay, unit);
        return new ForwardingScheduledFuture(futureTaskImpl, scheduled);
    }

    @Override
    public ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        RunnableTask3 task = new RunnableTask3(runnable);
        ScheduledFuture scheduled = this.delegate2.scheduleWithFixedDelay(task, initialDelay, delay, unit);
        return new ForwardingScheduledFuture(task, scheduled);
    }
}
