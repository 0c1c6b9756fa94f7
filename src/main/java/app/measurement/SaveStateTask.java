/*
 * Queued half of onActivitySaveInstanceState: it sends the activity, wrapped in a ContextWrapper2,
 * and elapsedTime to the remote service, handing it the BlockingBundle that ActivityCallbacks
 * waits on.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

public final class SaveStateTask extends RemoteTask {
    public final Activity activity;
    public final BlockingBundle bundleHolder;

    public final ActivityCallbacks callbacks;

    @Override
    public final void run() throws RemoteException {
        Preconditions.checkNotNull(this.callbacks.client.service);
        this.callbacks.client.service.onActivitySaveInstanceState(new ContextWrapper2(this.activity), this.bundleHolder, this.elapsedTime);
    }

    public SaveStateTask(final ActivityCallbacks callbacks, final Activity activity, final BlockingBundle bundleHolder) {
        // Runs against the same ServiceOwner the callbacks queue into, reached again through
        // callbacks.client when the task runs.
        super(callbacks.client, true);
        this.callbacks = callbacks;
        this.activity = activity;
        this.bundleHolder = bundleHolder;
    }
}
