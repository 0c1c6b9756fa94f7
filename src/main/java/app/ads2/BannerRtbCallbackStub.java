/*
 * Decodes incoming binder transactions for a banner real-time-bidding callback and forwards each
 * one to the matching BannerListener2 method that a subclass implements. Codes 1 to 4 are handled.
 * Any other code returns false without writing a reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.CallbackPayload;
import app.media.WrapperReader;
import com.google.android.gms.ads.internal.client.zze;

public abstract class BannerRtbCallbackStub extends BinderStub implements BannerListener2 {

    public BannerRtbCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
    }

    @Override
    public final boolean onUnknownTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i == 1) {
            // Code 1 carries a wrapped payload. Unlike the other three codes, it does not call
            // checkParcelEnd before dispatching.
            CallbackPayload bannerAd = WrapperReader.readWrapper(parcel, parcel);
            ((BannerListener2) this).onViewReady(bannerAd);
        } else if (i == 2) {
            String string = parcel.readString();
            ParcelUtil.checkParcelEnd(parcel);
            ((BannerListener2) this).onError(string);
        } else if (i == 3) {
            zze zzeVar = (zze) ParcelUtil.readParcelable(parcel, zze.CREATOR);
            ParcelUtil.checkParcelEnd(parcel);
            ((BannerListener2) this).onAdClosed(zzeVar);
        } else {
            if (i != 4) {
                return false;
            }
            // Code 4 carries an optional interscroller binder. A null binder stays null, a
            // same-process object is used as is, and a remote binder gets an InterscrollerAdProxy.
            IBinder strongBinder = parcel.readStrongBinder();
            InterscrollerAdCallback interscrollerAd;
            if (strongBinder == null) {
                interscrollerAd = null;
            } else {
                IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
                interscrollerAd = localInterface instanceof InterscrollerAdCallback
                        ? (InterscrollerAdCallback) localInterface
                        : new InterscrollerAdProxy(strongBinder);
            }
            ParcelUtil.checkParcelEnd(parcel);
            ((BannerListener2) this).onLoaded(interscrollerAd);
        }
        // The no-exception marker is written to the reply only for the four handled codes, just
        // before returning true.
        parcel2.writeNoException();
        return true;
    }
}
