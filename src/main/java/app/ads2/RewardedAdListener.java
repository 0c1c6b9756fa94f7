package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The ISignalsCallback binder interface (RTB signal collection): code 1 carries a string (onError),
 * code 2 a failure message (onFailure), code 3 an AdError parcel (onSuccess).
 */
public interface RewardedAdListener extends IInterface {
    void onError(String message) throws RemoteException;

    void onFailure(String message) throws RemoteException;

    void onSuccess(zze error) throws RemoteException;
}
