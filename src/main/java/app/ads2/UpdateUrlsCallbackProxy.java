/*
 * Sends SignalsCallback calls across a binder. Each method writes its one argument into a request
 * parcel and transacts it with its own code: 1 for the list, 2 for the string.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/** Proxy for the IUpdateUrlsCallback binder interface (the codes UpdateUrlsCallbackStub reads). */
public final class UpdateUrlsCallbackProxy extends RemoteProxy implements SignalsCallback {
    public UpdateUrlsCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }

    @Override
    public final void onSignalsReady(List list) throws RemoteException {
        Parcel request = obtainRequest();
        // Written as a typed list, so the elements must be Parcelable.
        request.writeTypedList(list);
        transactAndRead(request, 1);
    }

    @Override
    public final void onSignal(String error) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeString(error);
        transactAndRead(request, 2);
    }
}
