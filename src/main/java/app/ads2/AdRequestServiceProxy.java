/*
 * Client-side binder proxy for a remote ad request service. Each call writes its arguments into a
 * request parcel from the base class and sends it as a numbered transaction. Every method writes a
 * strong binder for the callbacks after its first argument, so results come back through that
 * callback object rather than a return value.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdRequestServiceProxy extends RemoteProxy implements IAdService {
    public AdRequestServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final void onInitialize(AdRequestParcel adRequestParcel, RemoteCallbacks2 remoteCallbacks2) throws RemoteException {
        Parcel parcelRequest = obtainRequest();
        ParcelUtil.writeParcelable(parcelRequest, adRequestParcel);
        ParcelUtil.writeStrongBinder(parcelRequest, remoteCallbacks2);
        // Transaction codes 4 to 7 select the remote method, and the order of writes in the parcel
        // must match the order the remote side reads them.
        transactAndRead(parcelRequest, 6);
    }

    @Override
    public final void loadNativeAd(AdRequestParcel adRequestParcel, RemoteCallbacks2 remoteCallbacks2) throws RemoteException {
        Parcel parcelRequest = obtainRequest();
        ParcelUtil.writeParcelable(parcelRequest, adRequestParcel);
        ParcelUtil.writeStrongBinder(parcelRequest, remoteCallbacks2);
        transactAndRead(parcelRequest, 5);
    }

    @Override
    public final void setUserId(String userId, RemoteCallbacks2 remoteCallbacks2) throws RemoteException {
        Parcel parcelRequest = obtainRequest();
        parcelRequest.writeString(userId);
        ParcelUtil.writeStrongBinder(parcelRequest, remoteCallbacks2);
        transactAndRead(parcelRequest, 7);
    }

    @Override
    public final void showAd(AdRequestParcel adRequestParcel, RemoteCallbacks2 remoteCallbacks2) throws RemoteException {
        Parcel parcelRequest = obtainRequest();
        ParcelUtil.writeParcelable(parcelRequest, adRequestParcel);
        ParcelUtil.writeStrongBinder(parcelRequest, remoteCallbacks2);
        transactAndRead(parcelRequest, 4);
    }
}
