package app.server.auth;

/**
 * Work posted to a client's handler that delivers to a listener (result). ClientHandler runs
 * execute() while the listener is set, or cancelOperation() when the work is stale, and then
 * finish() in both cases.
 */
public abstract class BaseTask {
    public final ConnectionCallbacks<?> client;
    /** The listener to deliver to; null once removed. */
    public Object result;
    /** Set once delivered. */
    public boolean finished;

    public BaseTask(ConnectionCallbacks<?> client, Object listener) {
        this.client = client;
        this.result = listener;
        synchronized (client.tasks) {
            client.tasks.add(this);
        }
    }

    /** Delivers to the listener. */
    public abstract void execute();

    /** Told when the work will not be delivered. */
    public abstract void onFinished();

    /** The work is dropped without delivery. */
    public final void cancelOperation() {
        onFinished();
    }

    /** Drops the listener, so the work delivers nothing. */
    public final void removeListener() {
        synchronized (this) {
            this.result = null;
        }
    }

    /** Drops the listener and forgets the task. */
    public final void finish() {
        removeListener();
        synchronized (client.tasks) {
            client.tasks.remove(this);
        }
    }
}
