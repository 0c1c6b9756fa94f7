/*
 * Binder client for the named remote interface: createRemoteView sends three context wrappers and
 * an int in one transaction and returns the binder from the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

public final class NativeAdViewDelegateCreatorProxy extends RemoteProxy implements ViewBinderInterface {
    public NativeAdViewDelegateCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }

    @Override
    public final IBinder createRemoteView(ContextWrapper2 contextWrapper2, ContextWrapper2 contextWrapper22, ContextWrapper2 contextWrapper23) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtil.writeInterface(obtainRequest, contextWrapper2);
        ParcelUtil.writeInterface(obtainRequest, contextWrapper22);
        ParcelUtil.writeInterface(obtainRequest, contextWrapper23);
        // Parcel fields are read back by position, so this order of three interfaces followed by
        // the int must match the remote side.
        obtainRequest.writeInt(224400000);
        Parcel transactForReply = transactForReply(obtainRequest, 1);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        // The binder is read before the reply parcel is recycled.
        transactForReply.recycle();
        return readStrongBinder;
    }
}
