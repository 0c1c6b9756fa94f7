package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Binder stub of the native RTB load callback (INativeCallback): code 1 is the success with the
 * ad's unified native mapper, code 2 a failure given by message and code 3 a failure given as an
 * error parcel, like the other RTB callbacks (BannerRtbCallbackStub).
 */
public abstract class AdLoadCallbackStub extends BinderStub {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    public abstract void onAdLoaded(Info mapper) throws RemoteException;

    public abstract void onAdLoadFailed(String message) throws RemoteException;

    public abstract void onAdLoadError(zze error) throws RemoteException;

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            Info mapper;
            // A null binder is delivered as a null mapper; a mapper of this process is used as it
            // is, a remote one through a proxy.
            if (binder == null) {
                mapper = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
                mapper = local instanceof Info ? (Info) local : new UnifiedNativeAdProxy(binder);
            }
            ParcelUtil.checkParcelEnd(data);
            onAdLoaded(mapper);
        } else if (code == 2) {
            String message = data.readString();
            ParcelUtil.checkParcelEnd(data);
            onAdLoadFailed(message);
        } else if (code == 3) {
            zze error = (zze) ParcelUtil.readParcelable(data, zze.CREATOR);
            ParcelUtil.checkParcelEnd(data);
            onAdLoadError(error);
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
