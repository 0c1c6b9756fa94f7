package app.ads2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    /**
     * Attaches this binder as the local implementation of the given interface descriptor.
     */
    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    /**
     * Lets {@link Binder} handle codes above 0xFFFFFF first; all other transactions are
     * checked against the interface descriptor. Unhandled ones go to {@link #onUnknownTransaction}.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF lie outside the user transaction range (1 to 0xFFFFFF), so system
        // transactions such as ping or dump go to Binder.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Enforce the interface so that we know we're speaking to the correct entity.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        // A system code that Binder did not handle still reaches this hook, without an interface
        // check.
        return this.onUnknownTransaction(code, data, reply);
    }

    /**
     * Hook for subclasses to handle transactions.
     *
     * @param code  The transaction identifier.
     * @param data  The request.
     * @param reply The reply.
     * @return true if the transaction was handled, false otherwise.
     */
    public boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }

    @Override
    public IBinder asBinder() {
        // This object is both the interface and its binder.
        return this;
    }
}
