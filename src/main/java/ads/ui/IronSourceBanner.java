/*
 * Initializes ironSource for an activity and attaches a loaded banner layout to a container,
 * replacing a shimmer placeholder.
 */
package ads.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public final class IronSourceBanner {
    public final Activity activity;
    public RelativeLayout bannerContainer;
    public RelativeLayout shimmerView;
    public IronSourceBannerLayout bannerLayout;

    public IronSourceBanner(Activity activity, String appKey) {
        this.activity = activity;

        // Uses the advertiser id as the ironSource user id and initializes the banner,
        // interstitial and rewarded units. Any exception here is swallowed, so construction does
        // not fail on it.
        try {
            String advertID = IronSource.getAdvertiserId(activity.getApplicationContext());

            IronSource.setUserId(advertID);

            IronSource.init(activity, appKey, IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);

        } catch (Exception e) {
        }
    }


    public static void showBanner(IronSourceBanner banner) {

        // Does nothing until bannerLayout is set; bannerContainer and shimmerView must then be
        // non-null.
        if (banner.bannerLayout != null) {

            // A view can have only one parent, so the layout is detached first, or addView would
            // throw.
            if (banner.bannerLayout.getParent() != null) {
                ((ViewGroup) banner.bannerLayout.getParent()).removeView(banner.bannerLayout);
            }

            banner.shimmerView.setVisibility(View.GONE);
            banner.bannerContainer.setVisibility(View.VISIBLE);
            banner.bannerContainer.removeAllViews();
            banner.bannerContainer.addView(banner.bannerLayout);
            banner.bannerContainer.invalidate();
        }
    }
}
