/*
 * StatusTask that checks a newly delivered binder before the client is treated as connected.
 * dispatch first requires the binder's interface descriptor to equal the client's service
 * descriptor and converts the binder with getServiceInterface. It also requires
 * matchesState(client, 2, 4, ...) or matchesState(client, 3, 4, ...) to return true. Only then
 * does it clear the stored failure and call onConnected with the connection hint. deliver reports
 * a failure to failureListener, when one is set, and then to notifyConnectionFailed.
 */
package app.server.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import common.ConnectionResult;

public final class VerifiedConnection extends StatusTask {
    public final IBinder binder;
    public final BaseClient client;

    public VerifiedConnection(BaseClient client, int connectionState, IBinder binder,
                              Bundle bundle) {
        super(client, connectionState, bundle);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final boolean dispatch() {
        try {
            Preconditions.checkNotNull(this.binder);
            String interfaceDescriptor = this.binder.getInterfaceDescriptor();
            if (this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
                IInterface serviceInterface =
                        this.client.getServiceInterface(this.binder);
                if (serviceInterface == null) {
                    return false;
                }
                if (!BaseClient
                        .matchesState(this.client, 2, 4, serviceInterface) &&
                        !BaseClient
                                .matchesState(this.client, 3, 4, serviceInterface)) {
                    return false;
                }
                // The stored failure is cleared only after one of the state checks has succeeded.
                this.client.connectionResult = null;
                Bundle connectionHint = this.client.getConnectionHint();
                BaseClient.ConnectionListener listener = this.client
                        .connectionListener;
                if (listener != null) {
                    listener.onConnected(connectionHint);
                }
                return true;
            } else {
                this.client.getServiceDescriptor();
                return false;
            }
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public final void deliver(ConnectionResult connectionResult) {
        if (client.failureListener != null) {
            client.failureListener
                    .onFailure(connectionResult);
        }
        client.notifyConnectionFailed(connectionResult);
    }
}
