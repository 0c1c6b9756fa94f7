/*
 * Client side of a binder creator interface. createBinding writes two interfaces and an int, sends
 * them with transaction code 1, and turns the returned binder into an IServiceCallback.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

public final class OfflineUtilsCreatorProxy extends RemoteProxy implements BinderFactory {
    public OfflineUtilsCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public final IServiceCallback createBinding(ContextWrapper2 contextWrapper2, AdSignalsService adSignalsService) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtil.writeInterface(obtainRequest, contextWrapper2);
        ParcelUtil.writeInterface(obtainRequest, adSignalsService);
        // Parcel fields are read by position, so this int must stay after the two interfaces.
        obtainRequest.writeInt(224400000);
        Parcel transactForReply = transactForReply(obtainRequest, 1);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        IServiceCallback iUtilsProxy = null;
        // A null binder gives null. A binder from this process is used directly through
        // queryLocalInterface; any other binder is wrapped in an OfflineUtilsProxy. The reply is
        // recycled only after the binder has been read from it.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            if (queryLocalInterface instanceof IServiceCallback) {
                iUtilsProxy = (IServiceCallback) queryLocalInterface;
            } else {
                iUtilsProxy = new OfflineUtilsProxy(readStrongBinder);
            }
        }
        transactForReply.recycle();
        return iUtilsProxy;
    }
}
