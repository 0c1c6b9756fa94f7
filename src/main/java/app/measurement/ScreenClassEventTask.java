/*
 * Remote task that asks the bound service for the current screen class and sends the answer to a
 * BlockingBundle callback.
 */
package app.measurement;

import android.os.RemoteException;

public final class ScreenClassEventTask extends RemoteTask {
    public final ServiceOwner activityRef;
    public final BlockingBundle callback;

    public ScreenClassEventTask(ServiceOwner serviceOwner, BlockingBundle blockingBundle) {
        super(serviceOwner, true);
        this.activityRef = serviceOwner;
        this.callback = blockingBundle;
    }

    @Override // app.measurement.RemoteTask
    public final void execute() throws RemoteException {
        RemoteService remoteService = this.activityRef.service;
        // checkNotNull fails if the owner holds no service when the task runs.
        Preconditions.checkNotNull(remoteService);
        remoteService.getCurrentScreenClass(this.callback);
    }

    @Override // app.measurement.RemoteTask
    public final void onFailure() {
        // On failure the callback still gets an answer, with null as the result.
        this.callback.onResult(null);
    }
}
