/*
 * Runs one Callable on a given Executor after the AggregateFuture base reports that all its inputs
 * have completed. The task field links the steps: handleAllCompleted submits it, interruptTask
 * forwards interruption to it, and clearFutures drops it only when called with 1.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.annotation.CheckForNull;

public final class AsyncCallableTask extends AggregateFuture {
    @CheckForNull
    public CallableTask task;

    public AsyncCallableTask(CommentUtil commentUtil, boolean z, Executor executor, Callable callable) {
        super(commentUtil, z, false);
        this.task = new CallableTask(this, callable, executor);
        initialize();
    }

    @Override // app.ads2.AggregateFuture
    public final void handleAllCompleted() {
        CallableTask callableTask = this.task;
        if (callableTask != null) {
            try {
                callableTask.executor.execute(callableTask);
            } catch (RejectedExecutionException e) {
                // A rejected submission is recorded as the failure of the task's future instead of
                // escaping to the caller.
                callableTask.future.setException(e);
            }
        }
    }

    @Override // app.ads2.AggregateFuture
    public final void clearFutures(int i) {
        this.futures = null;
        if (i == 1) {
            this.task = null;
        }
    }

    @Override // app.ads2.AggregateFuture
    public final void interruptTask() {
        AbstractFutureTask interruptibleTask = this.task;
        if (interruptibleTask != null) {
            interruptibleTask.interruptTask();
        }
    }

    @Override // app.ads2.AggregateFuture
    public final void collectOneValue(int i, @CheckForNull Object obj) {
    }
}
