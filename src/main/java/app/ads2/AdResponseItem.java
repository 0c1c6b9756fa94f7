package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is already done with its value: get() never blocks, cancel() does nothing, and
 * listeners run at once on their executor. EMPTY holds null.
 */
public final class AdResponseItem implements ListenableFuture {
    public static final AdResponseItem EMPTY = new AdResponseItem(null);

    public final Object value;

    public AdResponseItem(Object value) {
        this.value = value;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        return this.value;
    }

    @Override
    public final String toString() {
        return super.toString() + "[status=SUCCESS, result=[" + this.value + "]]";
    }
}
