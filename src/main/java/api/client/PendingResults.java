/*
 * Keeps weakly keyed registries of outstanding BasePendingResults and TaskCompletionSources, each
 * stored with a boolean flag. cancelAll fails them in bulk with a single Status.
 * TaskApiOperation.notifyListeners adds tasks here, and an entry drops out once its key is garbage
 * collected.
 */
package api.client;

import api.result.StatusException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks pending results and tasks so that they can be failed with a status.
 */
public final class PendingResults {
    /**
     * A synchronized map must be locked by hand while it is iterated or copied, which is why
     * cancelAll copies it inside a synchronized block.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingRequests =
            Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<TaskCompletionSource<?>, Boolean> pendingTasks =
            Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * With all set to true every entry is failed; otherwise only entries whose flag is true are
     * failed. For example, a task stored with false survives cancelAll(false, s) but not
     * cancelAll(true, s).
     */
    public final void cancelAll(boolean all, Status status) {
        // Copy both maps under their locks, then fail the entries outside of them
        HashMap<BasePendingResult<?>, Boolean> pendingResults;
        synchronized (pendingRequests) {
            pendingResults = new HashMap<>(pendingRequests);
        }
        HashMap<TaskCompletionSource<?>, Boolean> pendingTasks;
        synchronized (this.pendingTasks) {
            pendingTasks = new HashMap<>(this.pendingTasks);
        }

        for (Map.Entry<BasePendingResult<?>, Boolean> pendingResult :
                pendingResults.entrySet()) {
            final BasePendingResult<?> result = pendingResult.getKey();
            if (all || pendingResult.getValue()) {
                result.for_(status);
            }
        }

        for (Map.Entry<TaskCompletionSource<?>, Boolean> pendingTask :
                pendingTasks.entrySet()) {
            final TaskCompletionSource<?> taskCompletionSource = pendingTask.getKey();
            if (all || pendingTask.getValue()) {
                // trySetException leaves a task that is already complete unchanged, so tasks that
                // have already finished are not affected.
                taskCompletionSource.trySetException(new StatusException(status));
            }
        }
    }
}
