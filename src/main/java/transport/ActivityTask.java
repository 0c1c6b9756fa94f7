package transport;

import app.events.EventContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The transport runtime, one per process; its uploader takes upload requests per destination.
 */
public final class ActivityTask {
    private static volatile ActivityTask instance;

    public final Uploader uploader = new Uploader();

    /** The process's runtime, created on first use. */
    public static ActivityTask getInstance() {
        ActivityTask runtime = instance;
        if (runtime == null) {
            synchronized (ActivityTask.class) {
                runtime = instance;
                if (runtime == null) {
                    runtime = new ActivityTask();
                    instance = runtime;
                }
            }
        }
        return runtime;
    }

    /** Takes requests to upload the events of a destination. */
    public static final class Uploader {
        /** The destinations whose upload was requested, in order. */
        public final List<EventContext> requested = new CopyOnWriteArrayList<>();

        /** Requests an upload of the destination's events; attemptNumber counts from 1. */
        public void upload(EventContext context, int attemptNumber) {
            requested.add(context);
        }
    }
}
