package app.ads2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

import wrapper.CallbackPayload;

/**
 * The local side of the INativeAdImage binder interface: one image asset of a native ad (its
 * drawable, URI, scale and pixel size) handed out through a binder. The transaction codes are
 * those NativeAdImageProxy sends: 1 the wrapped drawable, 2 the URI, 3 the scale, 4 the width,
 * 5 the height.
 */
public final class NativeImage extends BinderStub implements CallbackBinder {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public NativeImage(Drawable drawable, Uri uri, double scale, int width, int height) {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    /** The drawable, wrapped so it can cross the binder (unwrapped again by NativeAdImage). */
    @Override
    public final CallbackPayload getExtras() throws RemoteException {
        return new ContextWrapper2<>(this.drawable);
    }

    @Override
    public final Uri getUri() throws RemoteException {
        return this.uri;
    }

    @Override
    public final double getVolume() throws RemoteException {
        return this.scale;
    }

    @Override
    public final int getPosition() throws RemoteException {
        return this.width;
    }

    @Override
    public final int getDuration() throws RemoteException {
        return this.height;
    }

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1: {
                CallbackPayload wrapped = getExtras();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, wrapped);
                return true;
            }
            case 2: {
                Uri imageUri = getUri();
                reply.writeNoException();
                ParcelUtil.writeParcelable(reply, imageUri);
                return true;
            }
            case 3: {
                double imageScale = getVolume();
                reply.writeNoException();
                reply.writeDouble(imageScale);
                return true;
            }
            case 4: {
                int imageWidth = getPosition();
                reply.writeNoException();
                reply.writeInt(imageWidth);
                return true;
            }
            case 5: {
                int imageHeight = getDuration();
                reply.writeNoException();
                reply.writeInt(imageHeight);
                return true;
            }
            default:
                return false;
        }
    }
}
