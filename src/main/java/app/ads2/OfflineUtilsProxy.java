/*
 * Sends each IServiceCallback call across a binder as one transaction. Each method writes its
 * arguments into the request parcel in a fixed order and then sends it with a code: 1 for the
 * intent, 2 for the payload and two strings, and 3 with no arguments.
 */
package app.ads2;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.CallbackPayload;

public final class OfflineUtilsProxy extends RemoteProxy implements IServiceCallback {
    public OfflineUtilsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void onIntent(Intent intent) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtil.writeIntent(parcel, intent);
        transactAndRead(parcel, 1);
    }

    @Override
    public final void onResult(CallbackPayload payload, String first, String second) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtil.writeStrongInterface(parcel, payload);
        // The two strings must stay in this order for the receiver to read them back correctly.
        parcel.writeString(first);
        parcel.writeString(second);
        transactAndRead(parcel, 2);
    }

    @Override
    public final void onDone() throws RemoteException {
        transactAndRead(obtainRequest(), 3);
    }
}
