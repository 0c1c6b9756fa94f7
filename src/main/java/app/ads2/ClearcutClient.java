/*
 * Client-side proxy for a remote clearcut logging interface. Each method fills a request parcel
 * taken from the base proxy and sends it as a numbered transaction, so the transaction codes and
 * the order of writes here must match what the remote side reads.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

public final class ClearcutClient extends RemoteProxy implements RemoteCallbacks
{
    public ClearcutClient(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    @Override
    public final void onPayload(final byte[] array) throws RemoteException {
        // The payload goes out as a length-prefixed byte array in transaction 5.
        final Parcel obtainRequest = this.obtainRequest();
        obtainRequest.writeByteArray(array);
        this.transactAndRead(obtainRequest, 5);
    }

    @Override
    public final void onConfig(final ContextWrapper2 contextWrapper2) throws RemoteException {
        final Parcel obtainRequest = this.obtainRequest();
        // The wrapped context is written before the fixed source string, and the remote side reads
        // them in that order.
        ParcelUtil.writeContextTo(obtainRequest, contextWrapper2);
        obtainRequest.writeString("GMA_SDK");
        this.transactAndRead(obtainRequest, 2);
    }
    
    @Override
    public final void onError(final int n) throws RemoteException {
        final Parcel obtainRequest = this.obtainRequest();
        obtainRequest.writeInt(n);
        this.transactAndRead(obtainRequest, 7);
    }
    
    @Override
    public final void onProgress(final int n) throws RemoteException {
        final Parcel obtainRequest = this.obtainRequest();
        // The value written is the constant 0, not the argument.
        obtainRequest.writeInt(0);
        this.transactAndRead(obtainRequest, 6);
    }
    
    @Override
    public final void onFinished() throws RemoteException {
        final Parcel obtainRequest = this.obtainRequest();
        obtainRequest.writeIntArray(null);
        this.transactAndRead(obtainRequest, 4);
    }
    
    @Override
    public final void onCancel() throws RemoteException {
        // Transaction 3 sends the request parcel with nothing added to it.
        this.transactAndRead(this.obtainRequest(), 3);
    }
}
