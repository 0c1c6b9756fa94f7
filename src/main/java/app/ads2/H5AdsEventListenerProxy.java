/*
 * Binder proxy for the remote IH5AdsEventListener interface. sendEvent writes the event string
 * into the request obtained from the base class and sends it as transaction code 1.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class H5AdsEventListenerProxy
        extends RemoteProxy
        implements H5AdsEventListener {

    public H5AdsEventListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
    }

    @Override
    public final void sendEvent(String event) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeString(event);
        transactAndRead(request, 1);
    }
}
