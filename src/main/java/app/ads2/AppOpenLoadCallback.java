/*
 * Load callback for one app-open ad request that forwards the outcome to its AppOpenManager. A
 * failure becomes an error message passed to onError with the ad type. A loaded ad goes to
 * onLoaded with the ad unit id and ad type captured at construction.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager owner;
    public final String adUnitId;
    public final String adType;

    public AppOpenLoadCallback(AppOpenManager appOpenAdManager, String str, String str2) {
        owner = appOpenAdManager;
        adUnitId = str;
        adType = str2;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String msg = AppOpenManager.errorMessage(loadAdError);
        owner.onError(msg, adType);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd appOpenAdVar = (AppOpenAd) obj;
        String adIdValue = adUnitId;
        String networkName = adType;
        owner.onLoaded(appOpenAdVar, adIdValue, networkName);
    }
}
