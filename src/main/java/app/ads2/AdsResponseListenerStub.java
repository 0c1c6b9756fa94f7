/*
 * Binder stub under the IAdsServiceResponseListener descriptor that decodes incoming transactions
 * and hands them to CallbackBridge methods on this same object. Code 1 carries a
 * ParcelFileDescriptor and code 2 a zzaz debug-info parcelable, and any other code returns false.
 * A subclass must implement CallbackBridge, or the cast throws ClassCastException.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaz;

public abstract class AdsResponseListenerStub extends BinderStub implements ParcelCallback {
    public AdsResponseListenerStub() {
        super("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
    }

    @Override
    public final boolean onUnknownTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i == 1) {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelUtil.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
            ParcelUtil.enforceEnd(parcel);
            ((CallbackBridge) this).onFileReceived(parcelFileDescriptor);
        } else {
            if (i != 2) {
                return false;
            }
            zzaz debugInfo = (zzaz) ParcelUtil.readParcelable(parcel, zzaz.CREATOR);
            ParcelUtil.enforceEnd(parcel);
            ((CallbackBridge) this).onDebugInfo(debugInfo);
        }
        // Reached only for codes 1 and 2, after the callback returns; the reply then starts with
        // an empty exception header.
        parcel2.writeNoException();
        return true;
    }
}
