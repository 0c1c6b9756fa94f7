/*
 * Client-side binder proxy for the signals callback: each method writes its argument into a
 * request parcel and sends it with its own transaction code.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class SignalsCallbackProxy extends RemoteProxy implements RewardedAdListener {
    public SignalsCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    public final void onFailure(String str2) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeString(str2);
        // Codes are fixed per method (1 for onError, 2 for onFailure, 3 for onSuccess) and must
        // match the receiving stub's dispatch.
        transactAndRead(parcel, 2);
    }

    @Override
    public final void onError(String str2) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeString(str2);
        transactAndRead(parcel, 1);
    }

    @Override
    public final void onSuccess(zze zze) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtil.writeParcelable(parcel, zze);
        transactAndRead(parcel, 3);
    }
}
