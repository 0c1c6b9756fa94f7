package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The final step of an AsyncCallableTask: once all inputs are done it runs the callable on the
 * executor and completes the future with its result or failure.
 */
public final class CallableTask extends AbstractFutureTask {
    public final AsyncCallableTask future;
    public final Callable callable;
    public final Executor executor;

    public CallableTask(AsyncCallableTask future, Callable callable, Executor executor) {
        this.future = future;
        executor.getClass();
        this.executor = executor;
        callable.getClass();
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        return this.callable.call();
    }

    @Override
    public final void set(Object result) {
        this.future.task = null;
        this.future.set(result);
    }

    @Override
    public final void setException(Throwable e) {
        this.future.task = null;
        this.future.setException(e);
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String describeTask() {
        return this.callable.toString();
    }
}
