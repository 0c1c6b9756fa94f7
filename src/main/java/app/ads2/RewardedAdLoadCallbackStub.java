/*
 * Turns incoming IRewardedAdLoadCallback transactions into calls on three abstract methods that a
 * subclass implements. Code 1 reads no arguments, code 2 reads one int, and code 3 reads a zze
 * parcelable.
 */
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Receiving side of IRewardedAdLoadCallback. The transaction codes match RewardedAdLoadCallbackProxy:
 * 1 the ad loaded, 2 an error code, 3 the error details.
 */
public abstract class RewardedAdLoadCallbackStub extends BinderStub {
    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    public abstract void onAdLoaded() throws RemoteException;

    public abstract void onErrorCode(int errorCode) throws RemoteException;

    public abstract void onAdInfo(zze adError) throws RemoteException;

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Codes other than 1, 2 and 3 are left unhandled.
        if (code == 1) {
            // Each branch calls finishRead after its last read and before the callback runs, so
            // the data parcel is consumed before any subclass code executes.
            ParcelUtil.finishRead(data);
            onAdLoaded();
        } else if (code == 2) {
            int errorCode = data.readInt();
            ParcelUtil.finishRead(data);
            onErrorCode(errorCode);
        } else if (code == 3) {
            zze error = (zze) ParcelUtil.readParcelable(data, zze.CREATOR);
            ParcelUtil.finishRead(data);
            onAdInfo(error);
        } else {
            return false;
        }
        // Only a handled code gets an empty no-exception reply and returns true.
        reply.writeNoException();
        return true;
    }
}
