package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub of the custom click listener of custom template and custom format ads
 * (IOnCustomClickListener): code 1 carries the clicked ad and the asset's name.
 */
public abstract class CustomClickHandlerBase extends BinderStub {
    public CustomClickHandlerBase() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    public abstract void handleCustomClick(AdInfo3 adInfo, String assetName) throws RemoteException;

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            return false;
        }
        AdInfo3 ad = CustomTemplateAdProxy.asInterface(data.readStrongBinder());
        String assetName = data.readString();
        ParcelUtil.checkParcelEnd(data);
        handleCustomClick(ad, assetName);
        reply.writeNoException();
        return true;
    }
}
