/*
 * Adapts an AttributionInfo to NativeAd.AdChoicesInfo by copying its text and images once, in the
 * constructor; the getters then return only those copies. A RemoteException on either read is
 * logged and the object is still built. The text then stays empty, and the image list keeps
 * whatever was added before the failure.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class AdChoicesInfoImpl2 extends NativeAd.AdChoicesInfo {
    public final AttributionInfo nativeAdImage;
    public final String text;
    /**
     * Holds NativeAdImage2 wrappers; getImages returns this same list.
     */
    public final ArrayList images = new ArrayList();

    public AdChoicesInfoImpl2(AttributionInfo iNativeAdImage) {
        this.nativeAdImage = iNativeAdImage;
        // Default kept when getText throws.
        String text = "";

        try {
            text = iNativeAdImage.getText();
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }

        this.text = text;

        // A separate try, so a failed text read does not stop the images from being read.
        try {
            for (Object candidate : iNativeAdImage.getImages()) {
                CallbackBinder adImage = null;
                // Entries that are not IBinder are skipped.
                if (candidate instanceof IBinder) {
                    IBinder binder = (IBinder) candidate;
                    if (binder != null) {
                        // When the binder belongs to this process, queryLocalInterface returns the
                        // local object and it is used directly if it is a CallbackBinder;
                        // otherwise the binder is wrapped in a NativeAdImageProxy.
                        IInterface queriedIInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        adImage = queriedIInterface instanceof CallbackBinder ? (CallbackBinder) queriedIInterface : new NativeAdImageProxy(binder);
                    }
                }

                if (adImage != null) {
                    this.images.add(new NativeAdImage2(adImage));
                }
            }
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
    }

    @Override
    public final List<NativeAd.Image> getImages() {
        return this.images;
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }
}
