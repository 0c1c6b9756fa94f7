/*
 * Handles AppLovin MAX native ad events for an AppLovinAds owner. A loaded ad replaces the owner's
 * previous one, gets its call-to-action button and main view styled, and is placed into
 * adContainer while the loading view is hidden. Load failures are forwarded to the owner's failure
 * listener when one is set; clicks are ignored.
 */
package ads.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.belvetor.belvetor.R;

public final class AppLovinNativeListener extends MaxNativeAdListener {

    public final AppLovinAds owner;
    public final int buttonColor;
    public final int mainViewId;
    public final FrameLayout adContainer;
    public final RelativeLayout loadingView;

    public AppLovinNativeListener(AppLovinAds owner, int buttonColor, int mainViewId, FrameLayout adContainer, RelativeLayout loadingView) {
        this.owner = owner;
        this.buttonColor = buttonColor;
        this.mainViewId = mainViewId;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
    }


    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        int loadedButtonColor = buttonColor;


        // The previous ad is destroyed through the owner's loader, so only the newest stays
        // referenced.
        if (owner.currentNativeAd != null) {
            owner.nativeAdLoader.destroy(owner.currentNativeAd);
        }
        owner.currentNativeAd = ad;

        // If the rounded styling helpers throw, a flat fallback sets the button color and the
        // costume_native_bg background; errors there are ignored too.
        try {
            AppLovinAds.applyRoundedButton(owner, nativeAdView.getCallToActionButton(), loadedButtonColor);
            AppLovinAds.applyRoundedView(owner, nativeAdView.getMainView(), mainViewId);
        } catch (Exception e) {

            try {
                View callToActionButton = nativeAdView.getCallToActionButton();
                callToActionButton.setBackgroundColor(loadedButtonColor);
                View mainView = nativeAdView.getMainView();
                mainView.setBackgroundResource(R.drawable.costume_native_bg);
            } catch (Exception ignored) {
            }
        }

        // Adds 10 pixels of right padding to the options view.
        nativeAdView.getOptionsContentViewGroup().setPadding(0, 0, 10, 0);
        // Clearing first keeps a single ad view in the container across reloads.
        adContainer.removeAllViews();
        adContainer.addView(nativeAdView);
        loadingView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        if (owner.failureListener != null) {
            error.getMessage();
            owner.failureListener.onFailure();
        }
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }
}
