package app.ads2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Added by OverlayDisplayServiceManager.enqueueConnect to a request's task: once the task has
 * completed, its source is no longer pending, so failAllPending does not reach it.
 */
public final class CompletionSourceRemover implements OnCompleteListener {
    public final OverlayDisplayServiceManager manager;
    public final TaskCompletionSource source;

    public CompletionSourceRemover(OverlayDisplayServiceManager manager, TaskCompletionSource source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public final void onComplete(Task task) {
        synchronized (manager.lock) {
            manager.completions.remove(source);
        }
    }
}
