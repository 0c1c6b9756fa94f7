package app.ads2;

/**
 * A task waiting in a serial queue; toString describes the wrapped task.
 */
public final class QueuedTask implements Runnable {
    public final Runnable task;

    public QueuedTask(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
