/*
 * Binder stub that decodes two incoming transactions and passes their payloads to this object as a
 * ParcelCallbackAdapter. Code 1 carries a ParcelFileDescriptor for onFileReady, and code 2 carries
 * a zzaz for onAdsResult. Other codes return false.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaz;

public abstract class StreamingResponseListener
        extends BinderStub
        implements RemoteCallbacks2 {

    /**
     * Subclasses must also be ParcelCallbackAdapter instances, because the transaction handler
     * casts this object to that type.
     */
    public StreamingResponseListener() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            default:
                return false;
            case 1:
                ParcelFileDescriptor descriptor =
                        (ParcelFileDescriptor) ParcelUtil.readParcelable(data, ParcelFileDescriptor.CREATOR);
                // In both cases the data is checked for leftovers before the callback runs.
                ParcelUtil.checkNoRemaining(data);
                ((ParcelCallbackAdapter) this).onFileReady(descriptor);
                break;
            case 2:
                zzaz info = (zzaz) ParcelUtil.readParcelable(data, zzaz.CREATOR);
                ParcelUtil.checkNoRemaining(data);
                ((ParcelCallbackAdapter) this).onAdsResult(info);
        }
        // Written only after a handled code's callback returns.
        reply.writeNoException();
        return true;
    }
}
