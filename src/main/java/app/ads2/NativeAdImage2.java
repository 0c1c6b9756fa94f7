/*
 * Copies a remote image's drawable, uri, scale and two sizes once at construction, so the getters
 * never make a remote call. Each read is tried on its own: a RemoteException is logged and
 * replaced by a default value, and the later reads still run.
 */
package app.ads2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import wrapper.CallbackPayload;
import app.wrapper.ContextWrapper2;

import com.google.android.gms.ads.formats.NativeAd;

public final class NativeAdImage2 extends NativeAd.Image {
    public final CallbackBinder source;
    public final Drawable drawable;
    public final double scale;
    public final Uri uri;
    public final int width;
    public final int height;

    public NativeAdImage2(CallbackBinder callbackBinder) {
        Drawable drawable = null;
        this.source = callbackBinder;
        try {
            CallbackPayload extras = this.source.getExtras();
            if (extras != null) {
                // The drawable arrives wrapped in the extras payload and is unwrapped before the
                // cast; null extras leave the drawable null.
                drawable = (Drawable) ContextWrapper2.unwrap(extras);
            }
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
        this.drawable = drawable;
        Uri uri2 = null;
        try {
            uri2 = this.source.getUri();
        } catch (RemoteException e2) {
            AdLog.errorWithThrowable("", e2);
        }
        this.uri = uri2;
        // Defaults used when a read fails: scale 1.0, width and height -1, drawable and uri null.
        double dtt = 1.0d;
        try {
            dtt = this.source.getVolume();
        } catch (RemoteException e3) {
            AdLog.errorWithThrowable("", e3);
        }
        this.scale = dtt;
        int volume = -1;
        try {
            // width is taken from getPosition and height from getDuration.
            volume = this.source.getPosition();
        } catch (RemoteException e4) {
            AdLog.errorWithThrowable("", e4);
        }
        this.width = volume;
        int i = -1;
        try {
            i = this.source.getDuration();
        } catch (RemoteException e5) {
            AdLog.errorWithThrowable("", e5);
        }
        this.height = i;
    }

    @Override // com.google.android.gms.ads.formats.NativeAd.Image
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override // com.google.android.gms.ads.formats.NativeAd.Image
    public final double getScale() {
        return this.scale;
    }

    @Override // com.google.android.gms.ads.formats.NativeAd.Image
    public final Uri getUri() {
        return this.uri;
    }

    /**
     * Returns the height read from getDuration; zzb below returns the width.
     */
    @Override // com.google.android.gms.ads.formats.NativeAd.Image
    public final int zza() {
        return this.height;
    }

    @Override // com.google.android.gms.ads.formats.NativeAd.Image
    public final int zzb() {
        return this.width;
    }
}
