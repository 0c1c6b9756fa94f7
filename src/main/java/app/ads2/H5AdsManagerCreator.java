/*
 * Binder proxy for the remote H5 ads manager creator interface. loadAd writes a context wrapper, a
 * signals service, an int and an event stub in that order, then sends transaction 1. It turns the
 * returned binder into an H5AdsManager, or returns null when there is none.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

public final class H5AdsManagerCreator extends RemoteProxy implements IAdRequestService {
    public H5AdsManagerCreator(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
    }

    @Override
    public final H5AdsManager loadAd(ContextWrapper2 contextWrapper2, AdSignalsService adSignalsService, H5AdsEventStub h5AdsEventStub) throws RemoteException {
        H5AdsManager h5AdsManager;
        Parcel parcelObtainRequest = obtainRequest();
        ParcelUtil.writeStrongInterface(parcelObtainRequest, contextWrapper2);
        ParcelUtil.writeStrongInterface(parcelObtainRequest, adSignalsService);
        // The write order must match the remote read order; the int sits between the second and
        // third interfaces.
        parcelObtainRequest.writeInt(224400000);
        ParcelUtil.writeStrongInterface(parcelObtainRequest, h5AdsEventStub);
        Parcel parcelTransactForReply = transactForReply(parcelObtainRequest, 1);
        IBinder strongBinder = parcelTransactForReply.readStrongBinder();
        if (strongBinder == null) {
            h5AdsManager = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
            // An object from the same process is used directly; a remote binder is wrapped in a
            // proxy.
            if (iInterfaceQueryLocalInterface instanceof H5AdsManager) {
                h5AdsManager = (H5AdsManager) iInterfaceQueryLocalInterface;
            } else {
                h5AdsManager = new H5AdsManagerProxy(strongBinder);
            }
        }
        // The reply is recycled only after its binder has been read, because a recycled parcel's
        // contents are no longer valid.
        parcelTransactForReply.recycle();
        return h5AdsManager;
    }
}
