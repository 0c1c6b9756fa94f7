/*
 * Client side of a response-listener binder. Each method writes one Parcelable into a request
 * parcel and sends it through transactAndRead. A received file descriptor uses code 1 and debug
 * info uses code 2, so these codes must match what the receiving side expects.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaz;

public final class ResponseListenerProxy extends RemoteProxy implements ParcelCallback {
    public ResponseListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
    }

    @Override
    public final void onDebugInfo(zzaz info) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtil.writeParcelable(obtainRequest, info);
        transactAndRead(obtainRequest, 2);
    }

    @Override
    public final void onFileReceived(ParcelFileDescriptor parcelFileDescriptor) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtil.writeParcelable(obtainRequest, parcelFileDescriptor);
        transactAndRead(obtainRequest, 1);
    }
}
