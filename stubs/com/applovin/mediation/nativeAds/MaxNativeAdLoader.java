// Stand-in for AppLovin MAX's MaxNativeAdLoader: no network; a load with an ad unit id hands a
// plain MaxNativeAdView and its ad to the listener, an empty id answers a MaxError.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxError error = MaxErrorImpl.checkAdUnitId(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAdImpl(adUnitId, MaxAdFormat.NATIVE));
            } else {
                listener.onNativeAdLoadFailed(adUnitId, error);
            }
        });
    }

    /** Releases one ad this loader loaded; the stand-in ads hold nothing to release. */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
    }
}
