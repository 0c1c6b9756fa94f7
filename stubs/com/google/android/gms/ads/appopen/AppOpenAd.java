// Stand-in for Google Mobile Ads' AppOpenAd: a loaded app-open ad, and the callback that receives one.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AppOpenAd {
    /** Receives the loaded AppOpenAd, or the LoadAdError when the load failed. */
    @SuppressWarnings("rawtypes")
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback {
    }
}
