/*
 * Queued request that asks the owner's remote service for its cached app instance id, delivering
 * the answer to a BlockingBundle.
 */
package app.measurement;

import android.os.RemoteException;

public final class CachedIdTask extends RemoteTask {
    public final BlockingBundle callback;

    public final ServiceOwner owner;

    @Override
    public final void cancel() {
        // Gives the callback a null result when the task is cancelled, so a caller waiting on it
        // still gets an answer.
        this.callback.onResult(null);
    }

    @Override
    public final void run() throws RemoteException {
        Preconditions.checkNotNull(this.owner.service);
        this.owner.service.getCachedAppInstanceId(this.callback);
    }

    public CachedIdTask(final ServiceOwner owner, final BlockingBundle callback) {
        super(owner, true);
        this.owner = owner;
        this.callback = callback;
    }
}
