package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Binder stub of the interstitial and rewarded RTB load callbacks (IInterstitialCallback,
 * IRewardedCallback), which share one shape: code 1 is the success, code 2 a failure given by
 * message and code 3 a failure given as an error parcel. Each subclass names its interface.
 */
public abstract class AdListenerStub extends BinderStub {
    public AdListenerStub(String descriptor) {
        super(descriptor);
    }

    public abstract void onAdReady() throws RemoteException;

    public abstract void dispatchString(String message) throws RemoteException;

    public abstract void onAdChanged(zze error) throws RemoteException;

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            onAdReady();
        } else if (code == 2) {
            String message = data.readString();
            ParcelUtil.checkParcelEnd(data);
            dispatchString(message);
        } else if (code == 3) {
            zze error = (zze) ParcelUtil.readParcelable(data, zze.CREATOR);
            ParcelUtil.checkParcelEnd(data);
            onAdChanged(error);
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
