/*
 * Binder stub that accepts transaction codes 2 to 8, reads each code's arguments off the parcel
 * without using them, and replies with no exception. Any other code returns false.
 */
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class GassClearcutStub extends BinderStub implements GassClearcutService {
    public GassClearcutStub() {
        // The descriptor string names the interface that this stub answers for.
        super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
    }

    @Override // app.ads2.BinderStub
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 2) {
            wrapper.CallbackPayload.Stub.asInterface(data.readStrongBinder());
            data.readString();
            // Each branch reads its full argument list in order before finishing the read, even
            // though the values are dropped.
            ParcelUtil.finishRead(data);
        } else if (code != 3) {
            if (code == 4) {
                data.createIntArray();
                ParcelUtil.finishRead(data);
            } else if (code == 5) {
                data.createByteArray();
                ParcelUtil.finishRead(data);
            } else if (code == 6) {
                data.readInt();
                ParcelUtil.finishRead(data);
            } else if (code != 7) {
                if (code != 8) {
                    // Unrecognized codes return false without writing a reply, so the transaction
                    // counts as unhandled.
                    return false;
                }
                wrapper.CallbackPayload.Stub.asInterface(data.readStrongBinder());
                data.readString();
                data.readString();
                ParcelUtil.finishRead(data);
            } else {
                data.readInt();
                ParcelUtil.finishRead(data);
            }
        }
        reply.writeNoException();
        return true;
    }
}
