/*
 * Client-side binder proxy for the ISignalCallback interface. Each method packs its arguments into
 * a request parcel under that descriptor and sends it as a numbered transaction.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignalCallbackProxy extends RemoteProxy implements SignalCallback {
    public SignalCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final void sendSignals(String str, Bundle bundle, String str2) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // The order must match the receiving side: both strings are written before the bundle,
        // even though the bundle is the second parameter, and the call uses transaction code 3.
        obtainRequest.writeString(str);
        obtainRequest.writeString(str2);
        ParcelUtil.writeParcelable(obtainRequest, bundle);
        transactAndRead(obtainRequest, 3);
    }

    @Override
    public final void zzb(String str) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeString(str);
        // zzb sends a single string with transaction code 2.
        transactAndRead(obtainRequest, 2);
    }
}
