/*
 * Adapts a native-ad load callback into the Google Mobile Ads custom-format listener. On each load
 * it takes the holder's wrapper, creating it from the loaded ad info if none exists yet, and
 * passes it to the listener stored on the same holder.
 */
package app.ads2;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class CustomFormatAdAdapter extends NativeAdCallbackBase {
    public final CustomFormatAdHolder holder;

    public CustomFormatAdAdapter(CustomFormatAdHolder customFormatAdHolder) {
        this.holder = customFormatAdHolder;
    }

    @Override
    public final void onCustomTemplateAdLoaded(AdInfo3 adInfo3) {
        CustomFormatAdHolder customFormatAdHolder = this.holder;
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener onCustomFormatAdLoadedListener = customFormatAdHolder.listener;
        CustomFormatAdWrapper customFormatAdWrapper = null;
        // The wrapper is created once per holder and reused on later loads
        synchronized (customFormatAdHolder) {
            CustomFormatAdWrapper customFormatAdWrapper2 = customFormatAdHolder.wrapper;
            if (customFormatAdWrapper2 == null) {
                // Only the first load's adInfo3 is wrapped; on later loads the argument is ignored
                // and the listener gets the earlier wrapper.
                CustomFormatAdWrapper customFormatAdWrapper3 = new CustomFormatAdWrapper(adInfo3);
                customFormatAdHolder.wrapper = customFormatAdWrapper3;
                customFormatAdWrapper = customFormatAdWrapper3;
            } else {
                customFormatAdWrapper = customFormatAdWrapper2;
            }
        }
        // The listener runs outside the lock, so a slow listener does not block other threads
        // checking the holder's wrapper.
        onCustomFormatAdLoadedListener.onCustomFormatAdLoaded(customFormatAdWrapper);
    }
}
