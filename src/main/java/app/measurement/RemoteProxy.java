package app.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder client proxies here: holds the remote binder and the interface token, and
 * sends parcels to it.
 */
public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A fresh parcel that already carries the interface token. */
    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the call and returns the reply after reading its exception header. The data parcel is
     * recycled here; the reply belongs to the caller.
     */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Same as {@link #transact}; named for callers that go on to read the reply. */
    public final Parcel transactAndReadReply(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }

    /** Sends a one-way call: no reply, and the caller does not wait. */
    public final void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /** Sends a call whose reply carries nothing but the exception header. */
    public final void transactNoReply(Parcel data, int code) throws RemoteException {
        transact(data, code).recycle();
    }
}
