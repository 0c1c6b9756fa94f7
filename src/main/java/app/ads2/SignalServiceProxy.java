/*
 * Sends the single call of the overlay-creator binder interface: bindSignal writes the wrapped
 * activity as an interface, transacts code 1 and returns the strong binder read from the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

/** Proxy for the IAdOverlayCreator binder interface: creates the ad overlay for a wrapped activity. */
public final class SignalServiceProxy extends RemoteProxy implements SignalService {
    public SignalServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder bindSignal(ContextWrapper2 wrapper) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelUtil.writeInterface(request, wrapper);
        Parcel reply = transactForReply(request, 1);
        // The binder is read before the reply is recycled, because a recycled parcel must not be
        // read again.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
