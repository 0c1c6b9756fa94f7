/*
 * A future finished by hand, where all state sits under one lock. resolve, reject and cancel all
 * go through finish, which accepts only the first completion. get blocks on the lock's monitor
 * until finish wakes it. addListener either queues a listener or, once the future is done, hands
 * it straight to its executor.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from outside: resolve (also complete, zzd) sets its value, reject (also
 * setException, fail, zze) its failure. Only the first completion counts; listeners run once it
 * is done.
 */
public final class Deferred implements ListenableFuture {
    /**
     * Guards done, cancelled, value, failure and the listener list, and is also the monitor that
     * get waits on.
     */
    private final Object lock = new Object();
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;

    /** Sets the value; returns false when the future was already done. */
    public final boolean resolve(Object result) {
        // A null result is a valid value, so get returns null and does not throw.
        return finish(result, null, false);
    }

    public final boolean complete(Object result) {
        return resolve(result);
    }

    public final boolean zzd(Object result) {
        return resolve(result);
    }

    /** Sets the failure; returns false when the future was already done. */
    public final boolean reject(Throwable throwable) {
        return finish(null, throwable, false);
    }

    public final boolean setException(Throwable throwable) {
        return reject(throwable);
    }

    public final boolean fail(Throwable throwable) {
        return reject(throwable);
    }

    public final boolean zze(Throwable throwable) {
        return reject(throwable);
    }

    /**
     * Sets all four fields at once under the lock, then takes a copy of the listeners and clears
     * the list, so each listener runs only once. Example: reject(e) followed by resolve(v) makes
     * resolve return false, and get throws an ExecutionException wrapping e.
     */
    private boolean finish(Object result, Throwable throwable, boolean cancel) {
        List<Runnable> toRun;
        synchronized (this.lock) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.cancelled = cancel;
            this.value = result;
            this.failure = throwable;
            toRun = new ArrayList<>(this.listeners);
            this.listeners.clear();
            this.lock.notifyAll();
        }
        // Listeners run after the lock is released, so the lock is not held while their executors
        // take over.
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // Each listener runs through its own executor, whether it is queued now or handed over at
        // once.
        Runnable task = () -> executor.execute(listener);
        synchronized (this.lock) {
            if (!this.done) {
                this.listeners.add(task);
                return;
            }
        }
        // The future is already done, so the listener goes straight to its executor on the calling
        // thread.
        task.run();
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored. A cancelled future holds neither a value nor a
        // failure.
        return finish(null, null, true);
    }

    @Override
    public final boolean isCancelled() {
        synchronized (this.lock) {
            return this.cancelled;
        }
    }

    @Override
    public final boolean isDone() {
        synchronized (this.lock) {
            return this.done;
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this.lock) {
            while (!this.done) {
                this.lock.wait();
            }
            return result();
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so spurious wakeups do not stretch the total wait. Example:
        // get(5, SECONDS) after 2 seconds of waking waits at most 3 more seconds.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this.lock) {
            while (!this.done) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this.lock, remaining);
            }
            return result();
        }
    }

    /**
     * Cancellation is checked first. A failure is wrapped in ExecutionException, and a value, null
     * included, is returned.
     */
    private Object result() throws ExecutionException {
        if (this.cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (this.failure != null) {
            throw new ExecutionException(this.failure);
        }
        return this.value;
    }
}
