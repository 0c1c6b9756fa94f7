/*
 * Client-side Binder proxy for the listener descriptor passed to RemoteProxy. Each callback writes
 * its single Parcelable into a new request parcel and sends it with a fixed code, 2 for
 * onAdsResult and 1 for onFileReady. The remote stub decodes by these codes, so they must not
 * change.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaz;

public final class NonagonResponseListenerProxy extends RemoteProxy implements RemoteCallbacks2 {
    public NonagonResponseListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final void onAdsResult(zzaz errorInfo) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtil.writeParcelable(parcel, errorInfo);
        transactAndRead(parcel, 2);
    }

    @Override
    public final void onFileReady(ParcelFileDescriptor fd) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtil.writeParcelable(parcel, fd);
        transactAndRead(parcel, 1);
    }
}
