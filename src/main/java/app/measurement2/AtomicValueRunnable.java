/*
 * Runnable that, on an ActionHandler's request, readies the app's upload component, takes a
 * property snapshot from it, and submits a ConditionalPropertiesFetchTask. That task carries the
 * atomic reference, the two strings and the snapshot.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicValueRunnable implements Runnable {
    public final AtomicReference refVal;
    public final ActionHandler dataHandler;
    public final String useNameMaybe;
    public final String rgwOwner;

    public AtomicValueRunnable(ActionHandler handler, AtomicReference atomicRef,
        String nameArg, String ownerArg) {
        this.dataHandler = handler;
        this.refVal = atomicRef;
        this.useNameMaybe = nameArg;
        this.rgwOwner = ownerArg;
    }
    @Override
    public final void run() {
        ScreenReporter con = this.dataHandler.app.getUploadComponent();
        AtomicReference ref = this.refVal;
        String nameArg = this.useNameMaybe;
        String ownerArg = this.rgwOwner;
        con.refresh();
        con.checkReady();
        // The snapshot is taken only after refresh and checkReady. The reference is passed to the
        // task, and nothing in this runnable writes to it.
        ConditionalUserProperty snapshot = con.createProperty(false);
        con.submit(new ConditionalPropertiesFetchTask(con, ref, nameArg, ownerArg, snapshot));
    }
}
