package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Calls a remote IInitializationCallback: onResult sends the list of payloads as transaction 1,
 * the one InitializationCallbackStub reads back with ParcelPayload.CREATOR.
 */
public final class InitializationCallbackProxy extends RemoteProxy implements RemoteCallback3 {
    public InitializationCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public final void onResult(List list) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeTypedList(list);
        transactAndRead(request, 1);
    }
}
