/*
 * Runs tasks on a delegate executor. If the delegate rejects a task, the
 * RejectedExecutionException is set on the fallback future, so the caller of execute does not see
 * it thrown.
 */
package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final AbstractFutureState fallback;

    public FallbackExecutor(Executor executor, TypedFutureImpl future) {
        this.delegate = executor;
        this.fallback = future;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            this.fallback.setException(e);
        }
    }
}
