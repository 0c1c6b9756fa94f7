/*
 * Forwards ironSource banner events to an IronSourceBanner. A load attaches the banner layout; a
 * failure shows the shimmer placeholder and hides the container; all other events do nothing.
 */
package ads.ui;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class IronBannerListener implements BannerListener {
    public final IronSourceBanner banner;

    public IronBannerListener(IronSourceBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onBannerAdLoaded() {
        // Any exception while attaching the banner is swallowed.
        try {
            IronSourceBanner.showBanner(banner);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
        banner.shimmerView.setVisibility(View.VISIBLE);
        banner.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdLeftApplication() {
    }
}
