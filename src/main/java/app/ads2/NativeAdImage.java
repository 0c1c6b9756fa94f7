/*
 * Adapts a CallbackBinder into a NativeAd.Image by reading the drawable, URI and scale once in the
 * constructor; the getters return those stored values. Each remote call sits in its own try block,
 * so a RemoteException is logged and only that value falls back to its default.
 */
package app.ads2;

import wrapper.CallbackPayload;
import app.wrapper.ContextWrapper2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdImage extends NativeAd.Image {
    public final Drawable drawable;
    public final CallbackBinder adResponse;
    public final double scale;
    public final Uri uri;

    public NativeAdImage(CallbackBinder adResponse) {
        this.adResponse = adResponse;
        Drawable drawable = null;

        // Extras are unwrapped through ContextWrapper2 and cast to Drawable; a null payload or a
        // failed call leaves drawable null.
        try {
            CallbackPayload payload = this.adResponse.getExtras();
            if (payload != null) {
                drawable = (Drawable) ContextWrapper2.unwrap(payload);
            }
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }

        this.drawable = drawable;
        Uri uri = null;

        try {
            uri = this.adResponse.getUri();
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }

        this.uri = uri;
        // Scale comes from getVolume and stays 1.0 if that call throws.
        double scale = 1.0D;

        try {
            scale = this.adResponse.getVolume();
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }

        this.scale = scale;

        // Duration and position are requested, but their values are not stored.
        try {
            this.adResponse.getDuration();
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }

        try {
            this.adResponse.getPosition();
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final double getScale() {
        return scale;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }
}
