/*
 * Wraps another listenable future and passes each shown call straight to it. Completion,
 * cancellation, results, listeners and toString therefore reflect the delegate rather than any
 * state kept by the AbstractFuture parent.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture extends AbstractFuture {

    public final ListenableFuture delegate;

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling the wrapper cancels the delegate itself rather than only this view of it.
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public ForwardingFuture(ListenableFuture delegate) {
        this.delegate = delegate;
        // The check runs after the assignment, but a null delegate still fails construction with a
        // NullPointerException.
        if (delegate == null) {
            throw null;
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
