/*
 * Queued stop notification: when run, it passes the stopped activity, wrapped in a
 * ContextWrapper2, and elapsedTime to the remote service held by the callbacks' ServiceOwner.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

public final class StopActivityTask extends RemoteTask {
    public final Activity activity;

    public final ActivityCallbacks callbacks;

    @Override
    public final void run() throws RemoteException {
        Preconditions.checkNotNull(this.callbacks.client.service);
        this.callbacks.client.service.onActivityStopped(new ContextWrapper2(this.activity), this.elapsedTime);
    }

    public StopActivityTask(final ActivityCallbacks callbacks, final Activity activity) {
        // The task is queued on callbacks.client, the same owner whose service run later calls.
        super(callbacks.client, true);
        this.callbacks = callbacks;
        this.activity = activity;
    }
}
