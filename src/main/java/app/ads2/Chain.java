package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One named step of an ad-load transaction: the step's future together with its type (a
 * TransactionType) and its name. Every Future call goes to the wrapped future.
 */
public final class Chain implements ListenableFuture {
    /** The step's TransactionType. */
    public final Object type;
    /** The step's name, used in logs. */
    public final String data;
    public final ListenableFuture future;

    public Chain(Object type, String data, ListenableFuture future) {
        this.type = type;
        this.data = data;
        this.future = future;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.future.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String toString() {
        return this.data + "@" + System.identityHashCode(this);
    }
}
