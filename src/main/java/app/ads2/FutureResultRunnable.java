/*
 * Runnable that reports one finished input future to an AggregateFuture. Cancellation cancels the
 * aggregate, a value is stored under callId, and any failure goes to handleException.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureResultRunnable implements Runnable {
    public final AggregateFuture completer;
    public final ListenableFuture future;
    public final int callId;

    @Override
    public final void run() {
        Future f = this.future;
        int idx = this.callId;
        AggregateFuture agg = this.completer;
        // Fails fast with NullPointerException if no completer was given.
        agg.getClass();
        try {
            if (f.isCancelled()) {
                // Drops the input list before cancelling the aggregate.
                agg.futures = null;
                agg.cancel(false);
            } else {
                try {
                    Object value = Tasks2.getDoneOrThrow(f);
                    agg.collectOneValue(idx, value);
                } catch (ExecutionException ex) {
                    // Unwraps the ExecutionException so the handler sees the future's own failure.
                    agg.handleException(ex.getCause());
                } catch (RuntimeException | Error t) {
                    agg.handleException(t);
                }
            }
        } finally {
            // Runs on every path, including cancellation and failure, so each run call reaches
            // collectAllValues once.
            agg.collectAllValues(null);
        }
    }

    public FutureResultRunnable(
            AggregateFuture completer, ListenableFuture future, int callId) {
        this.completer = completer;
        this.future = future;
        this.callId = callId;
    }
}
