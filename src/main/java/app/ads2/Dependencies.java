/*
 * Turns any Executor into a ListeningExecutor. AbstractExecutorService.submit builds each task
 * through newTaskFor as a ListenableTask and passes it to execute, which hands it to the wrapped
 * executor. When the task finishes, FutureTask calls done, which runs the task's queued listeners.
 * Shutdown and termination questions go to the wrapped executor when it is an ExecutorService;
 * otherwise only the local flag answers them.
 */
package app.ads2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Decorates an Executor as a ListeningExecutor: submitted tasks come back as ListenableFutures
 * and run on the wrapped executor. Shutdown goes to the wrapped executor when it is an
 * ExecutorService; a plain Executor only stops accepting tasks here.
 */
public final class Dependencies extends AbstractExecutorService implements ListeningExecutor {
    public final Executor delegate;
    private volatile boolean shutdown;

    public Dependencies(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Once shutdown is set, new tasks are refused here before they reach the wrapped executor.
        if (this.shutdown) {
            throw new java.util.concurrent.RejectedExecutionException("Executor already shutdown");
        }
        this.delegate.execute(runnable);
    }

    /** Runs the task on the wrapped executor; the future completes with its result or exception. */
    @Override
    public final ListenableFuture submitTask(Callable callable) {
        // Another name for submit(Callable).
        return submit(callable);
    }

    @Override
    public final ListenableFuture submit(Callable callable) {
        // The cast holds because newTaskFor always returns a ListenableTask, and that task is what
        // super.submit returns.
        return (ListenableFuture) super.submit(callable);
    }

    @Override
    public final ListenableFuture submit(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }

    @Override
    protected final RunnableFuture newTaskFor(Callable callable) {
        return new ListenableTask(callable);
    }

    @Override
    protected final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        return new ListenableTask(runnable, value);
    }

    @Override
    public final void shutdown() {
        this.shutdown = true;
        // The local flag is set as well, so execute refuses new tasks even if the wrapped service
        // accepts them.
        if (this.delegate instanceof ExecutorService) {
            ((ExecutorService) this.delegate).shutdown();
        }
    }

    @Override
    public final List shutdownNow() {
        this.shutdown = true;
        if (this.delegate instanceof ExecutorService) {
            return ((ExecutorService) this.delegate).shutdownNow();
        }
        // A plain Executor keeps no queue this class can reach, so no pending tasks can be
        // returned.
        return Collections.emptyList();
    }

    @Override
    public final boolean isShutdown() {
        if (this.delegate instanceof ExecutorService) {
            return ((ExecutorService) this.delegate).isShutdown();
        }
        // With a plain Executor, shutdown counts as terminated, and awaitTermination returns the
        // flag at once without waiting for running tasks.
        return this.shutdown;
    }

    @Override
    public final boolean isTerminated() {
        if (this.delegate instanceof ExecutorService) {
            return ((ExecutorService) this.delegate).isTerminated();
        }
        return this.shutdown;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        if (this.delegate instanceof ExecutorService) {
            return ((ExecutorService) this.delegate).awaitTermination(timeout, unit);
        }
        return this.shutdown;
    }

    /** A FutureTask that runs its listeners once it is done. */
    static final class ListenableTask extends FutureTask implements ListenableFuture {
        /**
         * Queued listeners, each already wrapped to run on its own executor. poll hands each one
         * to a single drainer only, so none runs twice.
         */
        private final ConcurrentLinkedQueue<Runnable> listeners = new ConcurrentLinkedQueue<>();
        private volatile boolean finished;

        ListenableTask(Callable callable) {
            super(callable);
        }

        ListenableTask(Runnable runnable, Object value) {
            super(runnable, value);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            // The listener is added before finished is read. If done runs at the same moment,
            // either its drain or this one takes the listener, so none is lost.
            this.listeners.add(() -> executor.execute(listener));
            if (this.finished) {
                drain();
            }
        }

        @Override
        protected void done() {
            // finished is set before draining, so a listener added after this drain still sees the
            // flag and drains itself.
            this.finished = true;
            drain();
        }

        private void drain() {
            Runnable r;
            while ((r = this.listeners.poll()) != null) {
                r.run();
            }
        }
    }
}
