/*
 * Binder proxy for the remote unconfirmed-click listener interface; each call writes the interface
 * token, adds any arguments, and transacts.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UnconfirmedClickProxy extends RemoteProxy implements ICallbackListener {
    public UnconfirmedClickProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void onMessage(String value) throws RemoteException {
        Parcel obtain_and_write_interface_token = obtainRequest();
        obtain_and_write_interface_token.writeString(value);
        // Transaction code 1 carries the string; the remote stub must decode the same code and
        // order.
        transactAndRead(obtain_and_write_interface_token, 1);
    }

    @Override
    public final void onComplete() throws RemoteException {
        // Transaction code 2 sends only the interface token.
        transactAndRead(obtainRequest(), 2);
    }
}
