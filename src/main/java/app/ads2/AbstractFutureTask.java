package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The work of a task future: run() calls call() once on the running thread and hands the result
 * to set, or the failure to setException. Nothing runs if isDone() already holds. interruptTask
 * interrupts the thread while call() runs.
 */
public abstract class AbstractFutureTask implements Runnable {
    private final AtomicReference<Thread> runner = new AtomicReference<>();

    public AbstractFutureTask() {
    }

    public abstract Object call() throws Exception;

    public abstract void set(Object result);

    public abstract void setException(Throwable e);

    public abstract boolean isDone();

    public abstract String describeTask();

    @Override
    public final void run() {
        Thread currentThread = Thread.currentThread();
        if (!runner.compareAndSet(null, currentThread)) {
            return;
        }
        boolean run = !isDone();
        Object result = null;
        Throwable error = null;
        try {
            if (run) {
                result = call();
            }
        } catch (Throwable t) {
            error = t;
        } finally {
            runner.compareAndSet(currentThread, null);
        }
        if (run) {
            if (error == null) {
                set(result);
            } else {
                setException(error);
            }
        }
    }

    public final void interruptTask() {
        Thread thread = runner.get();
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public final String toString() {
        Thread thread = runner.get();
        return (thread == null ? "running=[NOT STARTED YET], " : "running=[RUNNING ON " + thread.getName() + "], ") + describeTask();
    }
}
