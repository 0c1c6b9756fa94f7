package app.ads2;

import android.os.AsyncTask;

/**
 * A measurement task run in turn on a SerialExecutor: doInBackground on the executor's thread,
 * then, on completion, the executor starts the next queued task.
 */
public abstract class BackgroundTask extends AsyncTask<Object, Void, Object> {
    public final TaskContext taskContext;
    /** The executor whose queue this task is in; set when it is queued. */
    public SerialExecutor serialExecutor;

    public BackgroundTask(TaskContext taskContext) {
        this.taskContext = taskContext;
    }

    @Override
    public void onPostExecute(Object result) {
        SerialExecutor executor = this.serialExecutor;
        if (executor == null) {
            return;
        }
        executor.current = null;
        BackgroundTask next = (BackgroundTask) executor.queue.poll();
        executor.current = next;
        if (next != null) {
            next.executeOnExecutor(executor.executor);
        }
    }
}
