/*
 * Client-side binder proxy that forwards event callbacks to a remote handler. onEvent sends
 * transaction code 1 without reading a reply, and getVersion sends code 2 and reads an int from
 * the reply.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends RemoteProxy implements MeasurementCallback {
    public EventHandlerProxy(IBinder iBinder) {
        // Interface descriptor that the remote side matches against.
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) throws RemoteException {
        // The write order must match what the remote side reads: the two strings, then the bundle,
        // then the long.
        Parcel parcelObtainParcel = obtainParcel();
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeString(str2);
        ParcelUtil.writeBundle(parcelObtainParcel, bundle);
        parcelObtainParcel.writeLong(j);
        transact(parcelObtainParcel, 1);
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        Parcel parcelTransactAndReadReply = transactAndReadReply(parcelObtainParcel, 2);
        int i = parcelTransactAndReadReply.readInt();
        // The reply is recycled once its int is read, so it must not be used afterwards.
        parcelTransactAndReadReply.recycle();
        return i;
    }
}
