/*
 * Receiving side of a binder callback: asInterface picks a local object or a proxy, and incoming
 * transactions are unpacked and passed to the subclass's onSignalsReady or onSignal.
 */
package app.ads2;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class UpdateUrlsCallbackStub extends BinderStub implements SignalsCallback {
    public UpdateUrlsCallbackStub() {
        super("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }

    public static SignalsCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        // A binder in the same process yields its own implementation, so calls skip parceling;
        // otherwise a proxy is built around the binder.
        if (queryLocalInterface instanceof SignalsCallback) {
            return (SignalsCallback) queryLocalInterface;
        }
        return new UpdateUrlsCallbackProxy(iBinder);
    }

    @Override
    public final boolean onUnknownTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Code 1 carries a Uri list and code 2 a string; each is checked for trailing data before
        // the handler runs, and other codes return false.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            String readString = parcel.readString();
            ParcelUtil.enforceNoDataAvail(parcel);
            onSignal(readString);
        } else {
            ArrayList createTypedArrayList = parcel.createTypedArrayList(Uri.CREATOR);
            ParcelUtil.enforceNoDataAvail(parcel);
            onSignalsReady(createTypedArrayList);
        }
        parcel2.writeNoException();
        return true;
    }
}
