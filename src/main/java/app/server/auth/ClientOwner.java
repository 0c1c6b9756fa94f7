/*
 * A proxy that sends a service request to a remote broker, along with the binder it should answer
 * through.
 */
package app.server.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.RemoteProxy;

/**
 * Calls a service broker in another process: call 46 passes the callback binder and the
 * GetServiceRequest.
 */
public final class ClientOwner extends RemoteProxy implements ServiceCallbacks {
    public ClientOwner(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGmsServiceBroker");
    }

    @Override
    public final void handleRequest(Request request, GetServiceRequest serviceRequest) throws RemoteException {
        Parcel data = obtainRequest();
        // A null request is written as a null binder rather than skipped, so the layout stays
        // fixed.
        data.writeStrongBinder(request != null ? request.asBinder() : null);
        // A presence int precedes the request, 1 followed by its fields or 0 alone, so the
        // receiver can tell null apart.
        if (serviceRequest != null) {
            data.writeInt(1);
            serviceRequest.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        transactAndRead(data, 46);
    }
}
