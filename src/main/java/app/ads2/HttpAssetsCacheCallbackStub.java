/*
 * Receives binder calls for the interface named in the constructor and turns transaction code 1
 * into a call that passes the received file descriptor on; any other code returns false as
 * unhandled.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public abstract class HttpAssetsCacheCallbackStub extends BinderStub {

    public HttpAssetsCacheCallbackStub() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // transaction 1 delivers the cached asset's file descriptor
        if (code != 1) {
            return false;
        }
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) ParcelUtil.readParcelable(data, ParcelFileDescriptor.CREATOR);
        ParcelUtil.finishRead(data);
        ((ObservedWrapper) this).message.zzd(descriptor);
        return true;
    }
}
