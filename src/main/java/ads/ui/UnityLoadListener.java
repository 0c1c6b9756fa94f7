/*
 * Records on a UnityBanner whether the last Unity Ads load succeeded: true on load, false on
 * failure.
 */
package ads.ui;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final UnityBanner banner;

    public UnityLoadListener(UnityBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        banner.loaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        banner.loaded = false;
    }
}
