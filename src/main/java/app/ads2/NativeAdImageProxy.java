/*
 * Reads one image asset of a native ad from a remote INativeAdImage binder, one transaction per
 * value. Each getter sends a fresh request with its code through transactForReply, reads the
 * single value in the reply, then recycles the reply parcel before returning.
 */
package app.ads2;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.CallbackPayload;

/**
 * Proxy for the INativeAdImage binder interface: 1 the wrapped drawable, 2 the URI, 3 the scale,
 * 4 the width, 5 the height.
 */
public final class NativeAdImageProxy extends RemoteProxy implements CallbackBinder {
    public NativeAdImageProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final CallbackPayload getExtras() throws RemoteException {
        Parcel reply = transactForReply(obtainRequest(), 1);
        // The binder is read out before recycle, since a recycled parcel may be reused and can no
        // longer be read.
        CallbackPayload payload = CallbackPayload.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return payload;
    }

    @Override
    public final Uri getUri() throws RemoteException {
        Parcel reply = transactForReply(obtainRequest(), 2);
        // Reads the URI as NativeImage writes it for code 2, through the matching ParcelUtil call.
        Uri uri = (Uri) ParcelUtil.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public final double getVolume() throws RemoteException {
        Parcel reply = transactForReply(obtainRequest(), 3);
        // Code 3 carries the image scale as a double, which getVolume returns.
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }

    @Override
    public final int getPosition() throws RemoteException {
        Parcel reply = transactForReply(obtainRequest(), 4);
        // Code 4 carries the width in pixels as an int.
        int width = reply.readInt();
        reply.recycle();
        return width;
    }

    @Override
    public final int getDuration() throws RemoteException {
        Parcel reply = transactForReply(obtainRequest(), 5);
        // Code 5 carries the height in pixels as an int.
        int height = reply.readInt();
        reply.recycle();
        return height;
    }
}
