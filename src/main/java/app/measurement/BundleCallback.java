package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives one Bundle back from the measurement service. As a binder it can be passed to the
 * service; call code 1 carries the Bundle.
 */
public abstract class BundleCallback extends BinderStub implements TaskCallback {
    public BundleCallback() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    public abstract void onResult(Bundle bundle);

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
        onResult(bundle);
        reply.writeNoException();
        return true;
    }
}
