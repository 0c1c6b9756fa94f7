package app.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder client proxy base (app.ads2.RemoteProxy) under the names the proxies here call.
 */
public class RemoteProxy extends app.ads2.RemoteProxy {

    public RemoteProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** A fresh parcel that already carries the interface token. */
    public final Parcel obtainParcel() {
        return obtainRequest();
    }

    /** Sends the call and returns the reply after reading its exception header. */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        return transactForReply(data, code);
    }

    /** Same as {@link #transact}; named for callers that go on to read the reply. */
    public final Parcel transactAndReadReply(Parcel data, int code) throws RemoteException {
        return transactForReply(data, code);
    }

    /** Sends a call whose reply carries nothing but the exception header. */
    public final void transactNoReply(Parcel data, int code) throws RemoteException {
        transactAndRead(data, code);
    }
}
