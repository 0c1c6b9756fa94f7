package app.ads2;

import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

/**
 * One node of a future's listener stack: the task, the executor it runs on, and the node pushed
 * before it. TOMBSTONE marks a stack that was already taken for completion.
 */
public final class Waiter {
    public static final Waiter TOMBSTONE = new Waiter();

    @CheckForNull public final Runnable task;
    @CheckForNull public final Executor executor;
    @CheckForNull public Waiter next;

    public Waiter(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    public Waiter() {
        this.task = null;
        this.executor = null;
    }
}
