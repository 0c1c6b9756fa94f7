/*
 * Joins a result future with the scheduled task that drives it: the delegate holds the result,
 * while the delay and the ordering come from the schedule.
 */
package app.ads2;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ForwardingScheduledFuture extends DelegateFuture implements ScheduledFuture
{
    public final ListenableFuture delegate;
    public final ScheduledFuture scheduled;
    
    public ForwardingScheduledFuture(final BaseFuture delegate, final ScheduledFuture scheduled) {
        super(delegate);
        this.delegate = delegate;
        this.scheduled = scheduled;
    }
    
    @Override
    public final boolean cancel(final boolean b) {
        // The scheduled task is cancelled only when cancelling the result future succeeds, so a
        // result that is already complete leaves the schedule untouched.
        final boolean cancel = this.delegate.cancel(b);
        if (cancel) {
            this.scheduled.cancel(b);
        }
        return cancel;
    }
    
    @Override
    public final int compareTo(final Object o) {
        return this.scheduled.compareTo((Delayed)o);
    }
    
    @Override
    public final long getDelay(final TimeUnit timeUnit) {
        return this.scheduled.getDelay(timeUnit);
    }
    
    @Override
    public final Object getDelegate() {
        return this.delegate;
    }
}
