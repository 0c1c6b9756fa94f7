package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Binder stub of the app-open RTB load callback (IAppOpenCallback): code 1 is the success, code 2
 * a failure given by message and code 3 a failure given as an error parcel, like the other RTB
 * callbacks (BannerRtbCallbackStub).
 */
public abstract class ListenerBase extends BinderStub {
    public ListenerBase() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback");
    }

    public abstract void onAdOpened() throws RemoteException;

    public abstract void onAdFailedToLoad(String errorMessage) throws RemoteException;

    public abstract void onAdLoaded(zze error) throws RemoteException;

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            onAdOpened();
        } else if (code == 2) {
            String message = data.readString();
            ParcelUtil.checkParcelEnd(data);
            onAdFailedToLoad(message);
        } else if (code == 3) {
            zze error = (zze) ParcelUtil.readParcelable(data, zze.CREATOR);
            ParcelUtil.checkParcelEnd(data);
            onAdLoaded(error);
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
