package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub of the signal callback (ISignalCallback) that answers a query-info request, with
 * the codes SignalCallbackProxy sends: 2 a failure by message, 3 the generated query (query
 * string, request id, then the bundle). Subclasses receive them as onQueryInfoFailed and
 * onQueryInfoReady.
 */
public abstract class AdCallbackBase extends BinderStub implements SignalCallback {
    public AdCallbackBase() {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    public abstract void onQueryInfoFailed(String errorMessage);

    public abstract void onQueryInfoReady(String query, Bundle bundle, String requestId);

    @Override
    public final void sendSignals(String signals, Bundle extras, String requestId) throws RemoteException {
        onQueryInfoReady(signals, extras, requestId);
    }

    @Override
    public final void zzb(String error) throws RemoteException {
        onQueryInfoFailed(error);
    }

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 2) {
            String error = data.readString();
            ParcelUtil.checkParcelEnd(data);
            zzb(error);
        } else if (code == 3) {
            // Read in the order the proxy writes: the query, the request id, then the bundle.
            String query = data.readString();
            String requestId = data.readString();
            Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
            ParcelUtil.checkParcelEnd(data);
            sendSignals(query, bundle, requestId);
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
