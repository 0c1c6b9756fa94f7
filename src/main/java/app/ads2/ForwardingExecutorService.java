/*
 * ExecutorService that passes execution, shutdown and termination calls straight to a wrapped
 * executor, so all lifecycle state lives in that delegate.
 */
package app.ads2;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ForwardingExecutorService extends CustomTaskExecutor {
    public final ExecutorService delegate;

    public ForwardingExecutorService(ExecutorService executorService) {
        // getClass() makes a null executor fail with NullPointerException here, at construction,
        // rather than on first use.
        executorService.getClass();
        this.delegate = executorService;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        // Returns the delegate's list of never-started tasks as the delegate gives it.
        return this.delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        // Appends the delegate's string form in square brackets after the inherited text.
        return super.toString() + "[" + String.valueOf(this.delegate) + "]";
    }
}
