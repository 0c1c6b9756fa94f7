package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub of the custom template ad loaded listener (IOnCustomTemplateAdLoadedListener),
 * shared by the custom template and custom format listeners: code 1 carries the loaded ad.
 */
public abstract class NativeAdCallbackBase extends BinderStub implements CustomTemplateAdCallback {
    public NativeAdCallbackBase() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            return false;
        }
        AdInfo3 ad = CustomTemplateAdProxy.asInterface(data.readStrongBinder());
        ParcelUtil.checkParcelEnd(data);
        onCustomTemplateAdLoaded(ad);
        reply.writeNoException();
        return true;
    }
}
