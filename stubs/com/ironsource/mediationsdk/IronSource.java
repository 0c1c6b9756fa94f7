// Stand-in for IronSource's IronSource facade: no network; after init with an app key, banner and
// interstitial loads answer loaded; with an empty key they fail (the banner through its listener).
// showInterstitial() uses up the loaded interstitial.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSource {
    /** The code a load reports when the SDK was not started with an app key. */
    public static final int ERROR_CODE_INIT_FAILED = 508;

    private static String appKey;
    private static String userId;
    private static boolean interstitialReady;

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER
    }

    private IronSource() {
    }

    /** The device has no advertising id to give here: the zero id a device with ad tracking limited reports. */
    public static String getAdvertiserId(Context context) {
        return "00000000-0000-0000-0000-000000000000";
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void init(Activity activity, String key, AD_UNIT... adUnits) {
        appKey = key;
    }

    private static boolean started() {
        return appKey != null && !appKey.isEmpty();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(final IronSourceBannerLayout banner) {
        final boolean ok = started();
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerListener listener = banner.getBannerListener();
            if (ok) {
                banner.showTestBanner();
            }
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.onBannerAdLoaded();
            } else {
                listener.onBannerAdLoadFailed(new IronSourceError(ERROR_CODE_INIT_FAILED, "Init failed: the app key is empty."));
            }
        });
    }

    public static void loadInterstitial() {
        final boolean ok = started();
        new Handler(Looper.getMainLooper()).post(() -> interstitialReady = ok);
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        interstitialReady = false;
    }
}
