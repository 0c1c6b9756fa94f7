/*
 * A remote task that clears one conditional user property. The constructor captures the owning
 * client, origin, property name and extra Bundle. run() forwards all three values to whatever
 * RemoteService the client holds when the task executes.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public final class ClearConditionalPropertyTask extends RemoteTask {
    public final ServiceOwner client;
    public final String origin;
    public final String name;
    public final Bundle params;

    public ClearConditionalPropertyTask(ServiceOwner client, String origin, String name, Bundle params) {
        super(client, true);
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public final void run() throws RemoteException {
        // The service is read once into a local, so the null check and the call below use the same
        // reference.
        RemoteService remoteService = this.client.service;
        Preconditions.checkNotNull(remoteService);

        remoteService.clearConditionalUserProperty(this.origin, this.name, this.params);
    }
}
