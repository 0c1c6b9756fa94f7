/*
 * Initializes Unity Ads for an activity and loads a Unity banner into the activity's adView
 * container, showing the shimmerBanner placeholder while no banner is attached. loadBanner binds
 * the views and starts the load. On failure it destroys the banner and calls itself again with the
 * same placement. The loaded flag is written by UnityLoadListener.
 */
package ads.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belvetor.belvetor.R;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public final class UnityBanner {
    public final Activity activity;
    public RelativeLayout adContainer;
    public RelativeLayout shimmerView;
    public BannerView bannerView;
    public boolean loaded;

    public UnityBanner(Activity activity, String gameId) {
        this.loaded = false;
        this.activity = activity;
        // Initialization runs only if the SDK is not yet initialized; the third argument, false,
        // turns test mode off.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity.getApplicationContext(), gameId, false, new InitListener());
        }
    }

    /**
     * Works like IronSourceBanner.showBanner: it detaches bannerView from any old parent, since a
     * view may have only one, then swaps the placeholder for the container.
     */
    public static void showBannerView(UnityBanner unityBanner) {
        if (unityBanner.bannerView != null) {
            if (unityBanner.bannerView.getParent() != null) {
                ((ViewGroup) unityBanner.bannerView.getParent()).removeView(unityBanner.bannerView);
            }
            unityBanner.shimmerView.setVisibility(View.GONE);
            unityBanner.adContainer.setVisibility(View.VISIBLE);
            unityBanner.adContainer.removeAllViews();
            unityBanner.adContainer.addView(unityBanner.bannerView);
            unityBanner.adContainer.invalidate();
        }
    }

    public void loadBanner(final String placementId) {
        adContainer = activity.findViewById(R.id.adView);
        shimmerView = activity.findViewById(R.id.shimmerBanner);
        // Each call creates a new BannerView, sized dynamically from the application context, and
        // replaces the field.
        bannerView = new BannerView(activity, placementId, UnityBannerSize.getDynamicSize(activity.getApplicationContext()));
        bannerView.setListener(new BannerView.IListener() {
            public void onBannerLoaded(BannerView bannerView) {
                try {
                    UnityBanner.showBannerView(UnityBanner.this);
                } catch (Exception ignored) {
                }
            }

            public void onBannerClick(BannerView bannerView) {
            }

            // bannerView here is the field, not the unused parameter. After destroying it, each
            // failure at once starts a new load for the same placement.
            public void onBannerFailedToLoad(BannerView unused, BannerErrorInfo bannerErrorInfo) {
                if (bannerView != null) {
                    bannerView.destroy();
                }
                shimmerView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
                loadBanner(placementId);
            }

            public void onBannerLeftApplication(BannerView bannerView) {
            }
        });
        bannerView.load();
    }

    public static final class InitListener implements IUnityAdsInitializationListener {
        @Override
        public void onInitializationComplete() {
        }

        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
        }
    }
}
