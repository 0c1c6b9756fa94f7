/*
 * Binder stub that serves a mediation interscroller ad under the descriptor passed to its parent.
 * Transaction 1 replies with the ad's view wrapped for transport, and transaction 2 replies with
 * the delegate-effect flag as an int. Any other code returns false, marking it unhandled here.
 */
package app.ads2;

import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.mediation.MediationInterscrollerAd;

public final class InterscrollerAdStub extends BinderStub implements InterscrollerAdCallback {
    public final MediationInterscrollerAd mediationAd;

    @Override
    public final wrapper.CallbackPayload getInterscrollerAd() {
        View view = this.mediationAd.getView();
        return new app.wrapper.ContextWrapper2<>(view);
    }

    @Override
    public final boolean isLoaded() {
        // Reports the ad's shouldDelegateInterscrollerEffect value, not whether anything has
        // finished loading.
        return this.mediationAd.shouldDelegateInterscrollerEffect();
    }

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                wrapper.CallbackPayload interscrollerAd = this.getInterscrollerAd();

                // The no-exception marker must precede the payload, because the calling side reads
                // the exception status before it reads the result.
                reply.writeNoException();
                ParcelUtil.writeBinder(reply, interscrollerAd);
                break;
            case 2:
                boolean loaded = this.isLoaded();

                reply.writeNoException();
                ClassLoader classLoader = ParcelUtil.classLoader;

                // Parcels carry the boolean as an int: 1 for true, 0 for false.
                reply.writeInt(loaded ? 1 : 0);
                break;
            default:
                return false;
        }

        return true;
    }

    public InterscrollerAdStub(MediationInterscrollerAd mediationAd) {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");

        this.mediationAd = mediationAd;
    }
}
