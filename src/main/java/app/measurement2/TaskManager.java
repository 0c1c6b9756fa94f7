package app.measurement2;

import java.util.ArrayList;
import java.util.List;

import app.server.auth.Preconditions;

/**
 * Runs the tasks that were handed to the upload side before it was ready, once it is.
 */
public final class TaskManager {
    public final Checks checks;
    public final List pending = new ArrayList();

    public TaskManager(Checks checks) {
        Preconditions.checkNotNull(checks);
        this.checks = checks;
    }

    public final synchronized void add(Runnable task) {
        this.pending.add(task);
    }

    /** Runs and forgets every pending task, in the order they were added. */
    public final void runPending() {
        List tasks;
        synchronized (this) {
            tasks = new ArrayList(this.pending);
            this.pending.clear();
        }
        for (Object task : tasks) {
            ((Runnable) task).run();
        }
    }
}
