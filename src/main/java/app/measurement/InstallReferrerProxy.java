/*
 * Binder proxy for the interface descriptor passed to super. Its one call sends a Bundle and reads
 * a Bundle back.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy extends RemoteProxy implements ScreenServiceInterface {
    public InstallReferrerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle handleRequest(Bundle bundle) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeBundle(obtainParcel, bundle);
        // Transaction code 1. The reply parcel is recycled once the Bundle has been read from it.
        Parcel transact = transact(obtainParcel, 1);
        Bundle bundle2 = (Bundle) ParcelUtil.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle2;
    }
}
