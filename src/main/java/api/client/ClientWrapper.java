/*
 * A completion listener that drops its TaskCompletionSource from a PendingResults record's pending
 * tasks when the task completes, so that collection keeps only unfinished tasks.
 */
package api.client;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Forgets a pending task once it completes.
 */
public final class ClientWrapper implements OnCompleteListener {
    public final PendingResults record;
    public final TaskCompletionSource<?> completionSource;

    public ClientWrapper(PendingResults record, TaskCompletionSource<?> completionSource) {
        this.record = record;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        // The source object, not the task, is the key removed here.
        record.pendingTasks.remove(completionSource);
    }
}
