/*
 * Decodes incoming binder calls for the ISignalsCallback descriptor and passes them on to the
 * SignalsCallbackHandler methods. Code 1 carries a signal string, code 2 a failure message, and
 * code 3 a zze parcelable; each is read, the parcel is finished, and then the handler is called.
 */
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class SignalsCallbackStub extends BinderStub implements RewardedAdListener {
    public SignalsCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    public final boolean onUnknownTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // The casts below only hold when the concrete subclass is a SignalsCallbackHandler.
        if (i == 1) {
            String readString = parcel.readString();
            // The request is read in full before dispatch, so the handler never runs on a partly
            // read parcel.
            ParcelUtil.finishReading(parcel);
            ((SignalsCallbackHandler) this).onSignal(readString);
        } else if (i == 2) {
            String readString2 = parcel.readString();
            ParcelUtil.finishReading(parcel);
            ((SignalsCallbackHandler) this).onFailure(readString2);
        } else if (i != 3) {
            // Unknown codes return false without writing a reply, so the base class can deal with
            // the transaction.
            return false;
        } else {
            zze received = (zze) ParcelUtil.readParcelable(parcel, zze.CREATOR);
            ParcelUtil.finishReading(parcel);
            ((SignalsCallbackHandler) this).onAdReceived(received);
        }
        // Each handled code replies with a no-exception header and returns true.
        parcel2.writeNoException();
        return true;
    }
}
