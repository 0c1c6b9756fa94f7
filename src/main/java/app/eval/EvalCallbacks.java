package app.eval;

/**
 * Callbacks of an evaluation; a StatusListener is told of each status update.
 */
public interface EvalCallbacks {

    /** Told of a status update, with the task's handle. */
    interface StatusListener {
        void onStatusUpdate(EvalTask.Handle handle);
    }
}
