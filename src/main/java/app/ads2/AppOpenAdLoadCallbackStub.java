/*
 * Decodes incoming binder transactions for the app-open load callback interface and forwards them
 * to the AppOpenLoadCallbackAdapter subclass. Code 1 carries an ad binder. Code 2 carries an int
 * that is read and discarded. Code 3 carries an error parcelable. Any other code returns false and
 * writes no reply; each handled code replies with no exception.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AppOpenAdLoadCallbackStub extends BinderStub implements RemoteAdCallback {
    public AppOpenAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final boolean onUnknownTransaction(final int code, final Parcel data, final Parcel reply) throws RemoteException {
        AdPayload appOpenAd;
        zze error;

        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                error = (zze) ParcelUtil.readParcelable(data, zze.CREATOR);
                ParcelUtil.finishRead(data);
                ((AppOpenLoadCallbackAdapter) this).onAdResponse(error);
            } else {
                data.readInt();
                ParcelUtil.finishRead(data);
            }
        } else {
            IBinder readStrongBinder = data.readStrongBinder();
            // A null binder is forwarded as a null ad.
            if (readStrongBinder == null) {
                appOpenAd = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
                // A binder in the same process returns its local object; otherwise a proxy is
                // built around the remote binder.
                if (queryLocalInterface instanceof AdPayload) {
                    appOpenAd = (AdPayload) queryLocalInterface;
                } else {
                    appOpenAd = new AppOpenAdProxy(readStrongBinder);
                }
            }
            ParcelUtil.finishRead(data);
            ((AppOpenLoadCallbackAdapter) this).onAdEvent(appOpenAd);
        }
        reply.writeNoException();
        return true;
    }
}
