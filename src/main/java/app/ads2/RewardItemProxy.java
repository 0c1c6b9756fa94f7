/*
 * Reads reward item values from a remote binder. Each getter builds a request with obtainRequest,
 * sends it with its own transaction code (2 for the amount, 1 for the type), reads one value from
 * the reply and then recycles the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy extends RemoteProxy implements AdInfoService {
    public RewardItemProxy(IBinder iBinder) {
        // The descriptor string passed up names the remote interface on the binder.
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final int getAmount() throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        Parcel parcelTransactForReply = transactForReply(parcelObtainRequest, 2);
        int i = parcelTransactForReply.readInt();
        // The reply is recycled only after the int has been read from it.
        parcelTransactForReply.recycle();
        return i;
    }

    @Override
    public final String getType() throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        Parcel parcelTransactForReply = transactForReply(parcelObtainRequest, 1);
        String string = parcelTransactForReply.readString();
        parcelTransactForReply.recycle();
        return string;
    }
}
