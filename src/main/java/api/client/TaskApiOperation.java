/*
 * Adapts a TaskApiCall to the ApiRequest lifecycle. execute invokes the call's remote method with
 * the client and the completion source. Every failure except DeadObjectException ends in
 * trySetException on that source. notifyListeners registers the source in PendingResults with its
 * flag and attaches a ClientWrapper to run on completion. accepts and getRequiredFeatures pass
 * through the call's autoResolve flag and its features.
 */
package api.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import api.result.ResolvableStatusException;
import api.result.StatusException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import common.Feature;
import registry.LockHolder;

/**
 * An internal API that uses {@link TaskCompletionSource} to determine its termination details.
 *
 *
 * @param <ResultT> the type of the result
 */
public final class TaskApiOperation<ResultT> extends ApiRequest {
    public final TaskApiCall<Object, ResultT> apiCall;
    public final TaskCompletionSource<ResultT> completionSource;
    public final LockHolder notifier;

    public TaskApiOperation(int operationId, BatchOperation method, TaskCompletionSource<ResultT> taskCompletionSource, LockHolder exceptionConverter) {
        super(operationId);
        this.completionSource = taskCompletionSource;
        this.apiCall = method;
        this.notifier = exceptionConverter;
        // An operation id of 2 combined with an auto-resolving call is rejected here. autoResolve
        // can only be true when the call has a non-null features array.
        if (operationId == 2 && method.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        // A status with a resolution yields an exception that can be resolved
        Exception exception = status.return_ != null
                ? new ResolvableStatusException(status)
                : new StatusException(status);

        // Because trySetException is used, the first outcome set on the task wins and later
        // failures are ignored.
        completionSource.trySetException(exception);
    }

    @Override
    public final void failWithException(RuntimeException exception) {
        this.completionSource.trySetException(exception);
    }

    @Override
    public final void execute(ClientRequest<?> clients) throws DeadObjectException {
        TaskCompletionSource<ResultT> taskCompletionSource = this.completionSource;

        // The cast holds because the constructor accepts only a BatchOperation.
        try {
            ((BatchOperation) apiCall).builder.method.invokeRemote(clients.client, taskCompletionSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            failWithStatus(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            taskCompletionSource.trySetException(e);
        }
    }

    @Override
    public final void notifyListeners(PendingResults record, boolean isFinished) {
        // The flag stored here is the one cancelAll checks when it is called with all set to
        // false.
        record.pendingTasks.put(completionSource, isFinished);

        completionSource.getTask().addOnCompleteListener(new ClientWrapper(record, completionSource));
    }

    @Override
    public final boolean accepts(ClientRequest<?> clients) {
        // The answer depends only on the call's autoResolve flag, whatever clients are passed.
        return apiCall.autoResolve;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientRequest<?> clients) {
        return apiCall.features;
    }
}
