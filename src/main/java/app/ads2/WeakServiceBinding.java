/*
 * Links a service connection to a ServiceOwner through a weak reference, so the connection does
 * not keep the owner reachable and callbacks after the owner is collected do nothing. On connect
 * it stores the client on the owner, pings the service and signals the owner's listener; on
 * disconnect it clears binding and session.
 */
package app.ads2;

import MTD.ClientServiceConnection;
import MTD.ConnectionClient;

import android.content.ComponentName;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

public final class WeakServiceBinding extends ClientServiceConnection {
    public final WeakReference ownerRef;

    @Override
    public final void onClientConnected(ConnectionClient client) {
        ServiceOwner owner = (ServiceOwner) this.ownerRef.get();
        if (owner != null) {
            owner.binding = client;
            try {
                // A RemoteException from ping is swallowed, so the listener is still signalled.
                client.service.ping();
            } catch (RemoteException unused) {
            }
            Signalable listener = owner.listener;
            if (listener != null) {
                listener.signal();
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceOwner owner = (ServiceOwner) this.ownerRef.get();
        if (owner != null) {
            owner.binding = null;
            owner.session = null;
        }
    }

    public WeakServiceBinding(ServiceOwner serviceOwner) {
        this.ownerRef = new WeakReference<>(serviceOwner);
    }
}
