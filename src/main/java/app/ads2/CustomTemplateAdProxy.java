package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for a custom template (custom format) ad of another process (INativeCustomTemplateAd).
 * It carries the three calls of AdInfo3, with the codes NativeCustomTemplateAdStub gives the
 * calls of the same shape: 15 (no argument, no result) starts measurement, 14 hands over the
 * wrapped view, 13 reads a boolean (whether the ad is showing).
 */
public final class CustomTemplateAdProxy extends RemoteProxy implements AdInfo3 {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd";

    public CustomTemplateAdProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }

    /** A null binder gives null; an ad of this process is used as it is, any other through a proxy. */
    public static AdInfo3 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof AdInfo3) {
            return (AdInfo3) local;
        }
        return new CustomTemplateAdProxy(binder);
    }

    @Override
    public final void startMeasurement() throws RemoteException {
        transactAndRead(obtainRequest(), 15);
    }

    @Override
    public final void setViewWrapper(IInterface viewWrapper) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelUtil.writeInterface(request, viewWrapper);
        transactAndRead(request, 14);
    }

    @Override
    public final boolean isShowing() throws RemoteException {
        Parcel reply = transactForReply(obtainRequest(), 13);
        boolean showing = reply.readInt() != 0;
        reply.recycle();
        return showing;
    }
}
