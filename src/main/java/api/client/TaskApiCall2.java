/*
 * Base for calls whose outcome goes to a TaskCompletionSource. Subclasses do the binder work in
 * doExecute, and execute maps each kind of failure onto the task.
 */
package api.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.result.StatusException;

/**
 * Api request that reports its outcome through a {@link TaskCompletionSource}.
 *
 * @param <T> result of the call.
 */
public abstract class TaskApiCall2<T> extends ApiRequest {
    public final TaskCompletionSource<T> completionSource;

    public TaskApiCall2(TaskCompletionSource taskCompletionSource) {
        super(4);
        completionSource = taskCompletionSource;
    }

    public abstract void doExecute(ClientRequest<?> client) throws RemoteException;

    @Override
    public final void failWithStatus(Status status) {
        // trySetException leaves an already completed task unchanged, so a second failure report
        // has no effect.
        completionSource.trySetException(new StatusException(status));
    }

    @Override
    public final void failWithException(RuntimeException exception) {
        completionSource.trySetException(exception);
    }

    @Override
    public final void execute(ClientRequest<?> client) throws DeadObjectException {
        // DeadObjectException is caught before its parent RemoteException so that it is both
        // reported and rethrown. Other remote errors become a status with code 19 built from the
        // exception's class name and message. Runtime errors fail the task directly.
        try {
            doExecute(client);
        } catch (DeadObjectException deadObjectException) {
            // Fail this call, then rethrow so the caller sees the dead connection.
            failWithStatus(ApiCall.toStatus(deadObjectException));
            throw deadObjectException;
        } catch (RemoteException selfCaused) {
            failWithStatus(ApiCall.toStatus(selfCaused));
        } catch (RuntimeException exception) {
            failWithException(exception);
        }
    }
}
