package app.util3;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request sent to another app (request id, message kind, arguments) whose answer arrives as a
 * Bundle; handleResponse turns the answer into the result and finish completes the task with it.
 */
public abstract class TypedResult<T> {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();

    public TypedResult(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public abstract void handleResponse(Bundle response);

    /** Whether the request expects no answer. */
    public abstract boolean isOneWay();

    public final void finish(T result) {
        completionSource.setResult(result);
    }
}
