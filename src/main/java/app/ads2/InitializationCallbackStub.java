/*
 * Stub for an initialization callback. asInterface hands back a local implementation or a proxy,
 * and incoming transaction 1 unmarshals a typed list of payloads and passes it to onResult.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class InitializationCallbackStub extends BinderStub implements RemoteCallback3 {
    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    public static RemoteCallback3 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        // A local object of the callback type is used directly; otherwise the binder is wrapped in
        // InitializationCallbackProxy.
        return localInterface instanceof RemoteCallback3 ? (RemoteCallback3) localInterface : new InitializationCallbackProxy(binder);
    }

    @Override // app.ads2.BinderStub
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            // Only code 1 is handled; any other code reports the transaction as unhandled.
            return false;
        }
        ArrayList payloads = data.createTypedArrayList(ParcelPayload.CREATOR);
        // The read is finished before onResult runs, and the no-exception reply is written only
        // after onResult returns.
        ParcelUtil.finishRead(data);
        onResult(payloads);
        reply.writeNoException();
        return true;
    }
}
