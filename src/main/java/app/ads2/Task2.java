package app.ads2;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One request to the overlay display service, run on the service manager's handler thread
 * (OverlayDisplayServiceManager.enqueueConnect posts it). completionSource is the task the request
 * answers; it may be null, and a request that cannot reach the service fails it
 * (BindServiceTask does so for every queued request when binding fails).
 */
public abstract class Task2 implements Runnable {
    public final TaskCompletionSource completionSource;

    public Task2(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    /** The request's work; subclasses send it to the service or manage the connection. */
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
