/*
 * Runs submitted tasks one at a time, in submission order, on a background thread. execute starts
 * a draining thread only when none is running. drain clears that flag under the queue lock when it
 * finds the queue empty, so a task added at the same moment is either picked up by the running
 * drain or starts a new thread.
 */
package app.ads2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time, in submission order, on a background thread that exists only while
 * tasks are queued.
 */
public final class SequentialExecutor implements Executor {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final NamedThreadFactory threadFactory = new NamedThreadFactory("Sequential");
    private boolean running;

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.queue) {
            this.queue.add(runnable);
            if (this.running) {
                return;
            }
            this.running = true;
        }
        this.threadFactory.newThread(this::drain).start();
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (this.queue) {
                next = this.queue.poll();
                if (next == null) {
                    this.running = false;
                    return;
                }
            }
            // A task that throws a RuntimeException is logged and draining continues, so the tasks
            // queued after it still run.
            try {
                next.run();
            } catch (RuntimeException e) {
                AdLog.errorWithThrowable("Task failed on the sequential executor", e);
            }
        }
    }
}
