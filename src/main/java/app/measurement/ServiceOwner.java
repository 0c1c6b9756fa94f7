package app.measurement;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client side of the measurement service: holds the bound service and runs every call to it as a
 * {@link RemoteTask} on one background thread, in the order the calls were made.
 */
public class ServiceOwner {
    /** Log tag. */
    public final String tag;
    /** The service once loaded; null until then, or when loading failed. */
    public volatile RemoteService service;
    /** Set when startup failed; from then on tasks are skipped. */
    public volatile boolean startupFailed;
    public final ExecutorService executor;

    public ServiceOwner(String tag) {
        this.tag = tag;
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "measurement-client");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Queues the task; tasks run one at a time in queue order. */
    public final void enqueue(RemoteTask task) {
        executor.execute(task::perform);
    }

    /**
     * A startup failure stops all data collection. Any other failure loses the data of one call,
     * and is also reported to the service when {@code reportToService} is set.
     */
    public final void reportError(Exception e, boolean startupFailure, boolean reportToService) {
        this.startupFailed |= startupFailure;
        if (startupFailure) {
            Log.w(tag, "Data collection startup failed. No data will be collected.", e);
            return;
        }
        if (reportToService) {
            enqueue(new LogDataLossTask(this, e));
        }
        Log.w(tag, "Error with data collection. Data lost.", e);
    }
}
