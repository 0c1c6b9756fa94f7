/*
 * Adapts a remote attribution source into an AdChoicesInfo by reading its text and image list
 * once, in the constructor, and caching both. A RemoteException on either read is logged and keeps
 * the fallback: empty text, or only the images added before the failure.
 */
package app.ads2;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class AdChoicesInfoImpl extends NativeAd.AdChoicesInfo {

    public final ArrayList images = new ArrayList();
    public final String text;

    @Override
    public final List<NativeAd.Image> getImages() {
        return this.images;
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }

    public AdChoicesInfoImpl(AttributionInfo src) {
        String text = "";
        try {
            text = src.getText();
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
        this.text = text;
        try {
            List<Object> items = src.getImages();
            for (Object o : items) {
                // Items that are not binders, or for which no callback binder is returned, are
                // skipped rather than added as null images.
                CallbackBinder binder = o instanceof IBinder ? AdBinders.asCallbackBinder((IBinder) o) : null;
                if (binder != null) {
                    this.images.add(new NativeAdImage(binder));
                }
            }
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
    }
}
