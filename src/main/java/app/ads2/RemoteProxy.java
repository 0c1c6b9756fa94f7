/*
 * Client-side binder helper. It builds request parcels stamped with the interface descriptor and
 * sends them to the remote binder in one of three ways: one-way, two-way with the reply checked
 * and discarded, or two-way with the reply returned. A caller gets a parcel from obtainRequest,
 * writes its arguments, then passes it to one transact method, and each of those recycles the
 * request in a finally block.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    /**
     * FLAG_ONEWAY sends without waiting and without a reply parcel, so exceptions raised on the
     * remote side are not seen here.
     */
    public final void transactOneway(Parcel request, int code) throws RemoteException {
        try {
            remote.transact(code, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    public final void transactAndRead(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            // readException rethrows an exception that the remote side wrote into the reply; the
            // finally block recycles both parcels either way.
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

    /**
     * The token is written first so that the receiving side can check the descriptor before it
     * reads the arguments.
     */
    public final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * On success the caller owns the returned reply and must recycle it. A RuntimeException,
     * including one rethrown by readException, recycles the reply here before propagating.
     */
    public final Parcel transactForReply(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
