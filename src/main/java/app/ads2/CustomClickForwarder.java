/*
 * Forwards a custom click to the holder's listener, giving it one shared ad wrapper per holder.
 */
package app.ads2;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class CustomClickForwarder extends CustomClickHandlerBase {
    public final CustomFormatAdHolder holder;

    public CustomClickForwarder(CustomFormatAdHolder customFormatAdHolder) {
        this.holder = customFormatAdHolder;
    }

    @Override
    public final void handleCustomClick(AdInfo3 adInfo, String str) {
        CustomFormatAdHolder customFormatAdHolder = this.holder;
        NativeCustomFormatAd.OnCustomClickListener onCustomClickListener = customFormatAdHolder.clickListener;
        // Without a listener nothing happens and no wrapper is built.
        if (onCustomClickListener == null) {
            return;
        }
        CustomFormatAdWrapper customFormatAd = null;
        // The wrapper is created lazily under the holder's lock, so concurrent clicks share one
        // instance built from the first click's ad info.
        synchronized (customFormatAdHolder) {
            if (customFormatAdHolder.wrapper == null) {
                customFormatAdHolder.wrapper = new CustomFormatAdWrapper(adInfo);
            }
            customFormatAd = customFormatAdHolder.wrapper;
        }
        onCustomClickListener.onCustomClick(customFormatAd, str);
    }
}
