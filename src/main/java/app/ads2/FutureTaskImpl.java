package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

import javax.annotation.CheckForNull;

/**
 * A future that is also the task computing it: run() calls the callable and completes with its
 * result, or (for a FutureSupplier) follows the future the supplier returns. Cancelling with
 * interrupt interrupts the running call.
 */
public class FutureTaskImpl<V> extends TypedFutureImpl<V> implements RunnableFuture<V> {
    @CheckForNull
    public volatile AbstractFutureTask task;

    public FutureTaskImpl(Callable<V> callable) {
        this.task = new CallableRun(callable);
    }

    public FutureTaskImpl(FutureSupplier supplier) {
        this.task = new AsyncCallableTask2(this, supplier);
    }

    @Override
    public void run() {
        AbstractFutureTask localTask = this.task;
        if (localTask != null) {
            localTask.run();
        }
        this.task = null;
    }

    @Override
    public void afterDone() {
        super.afterDone();
        if (wasInterrupted()) {
            AbstractFutureTask localTask = this.task;
            if (localTask != null) {
                localTask.interruptTask();
            }
        }
        this.task = null;
    }

    @Override
    @CheckForNull
    public String pendingToString() {
        AbstractFutureTask localTask = this.task;
        if (localTask != null) {
            return "task=[" + localTask + "]";
        }
        return super.pendingToString();
    }

    /** Runs a Callable and completes this future with its result. */
    private final class CallableRun extends AbstractFutureTask {
        private final Callable<V> callable;

        CallableRun(Callable<V> callable) {
            callable.getClass();
            this.callable = callable;
        }

        @Override
        public Object call() throws Exception {
            return callable.call();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void set(Object result) {
            FutureTaskImpl.this.set((V) result);
        }

        @Override
        public void setException(Throwable e) {
            FutureTaskImpl.this.setException(e);
        }

        @Override
        public boolean isDone() {
            return FutureTaskImpl.this.isDone();
        }

        @Override
        public String describeTask() {
            return callable.toString();
        }
    }
}
