/*
 * Queued request for the conditional user properties matching a name and origin, fetched from the
 * owner's remote service; the result, or null on cancel, goes to the BlockingBundle callback.
 */
package app.measurement;

import android.os.RemoteException;

public final class ConditionalPropsTask extends RemoteTask {
    public final BlockingBundle callback;
    public final String name;
    public final String origin;
    public final ServiceOwner owner;

    public ConditionalPropsTask(ServiceOwner owner, String name, String origin, BlockingBundle callback) {
        super(owner, true);
        this.owner = owner;
        this.name = name;
        this.origin = origin;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        this.callback.onResult(null);
    }

    @Override
    public final void run() throws RemoteException {
        Preconditions.checkNotNull(this.owner.service);
        // Reads owner.service when the task runs, so whatever service InitializeTask stored there
        // by then is the one called.
        this.owner.service.getConditionalUserProperties(this.name, this.origin, this.callback);
    }
}
