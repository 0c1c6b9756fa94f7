package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Sends rewarded-ad load callback events across a Binder to the remote IRewardedAdLoadCallback
 * interface. Each method gets a request parcel, writes its argument if it has one, and sends it
 * under its own transaction code, so the codes must match the receiving side.
 */
public final class RewardedAdLoadCallbackProxy extends RemoteProxy implements AdEventListener3 {
    public RewardedAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void onErrorCode(int errorCode) throws RemoteException {
        // Transaction code 2 carries only the integer error code.
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeInt(errorCode);
        transactAndRead(obtainRequest, 2);
    }

    @Override
    public final void onAdInfo(zze error) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // Transaction code 3 carries the zze object as a parcelable.
        ParcelUtil.writeParcelable(obtainRequest, error);
        transactAndRead(obtainRequest, 3);
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        // Transaction code 1 sends no arguments beyond what obtainRequest writes.
        transactAndRead(obtainRequest(), 1);
    }
}
