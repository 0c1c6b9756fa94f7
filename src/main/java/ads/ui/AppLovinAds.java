/*
 * Loads and shows AppLovin MAX interstitial, banner and native ads for one Activity. The
 * constructor starts the SDK only if it is not yet initialized. Each load method builds a new SDK
 * object and keeps it in a public field, and the banner and native listeners swap a shimmer
 * placeholder for the ad view when a request ends. Several callbacks read those fields when they
 * fire, so a later load changes what an earlier request's callbacks act on. showInterstitialThen
 * uses the interstitial kept by loadInterstitial.
 */
package ads.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.belvetor.belvetor.R;

import ads.applovin.AppLovinFailureListener;
import ads.dialog.AdLoadingDialog;

public final class AppLovinAds {

    public final Activity activity;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAdView;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd currentNativeAd;

    public AppLovinFailureListener failureListener;

    public RelativeLayout nativeContainer;
    public RelativeLayout bannerContainer;

    public AppLovinAds(Activity activity) {
        this.activity = activity;
        // Skipping this when already initialized lets several helpers share one SDK instance. The
        // mediation provider is set before initializeSdk is called.
        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            AppLovinSdk.getInstance(activity.getApplicationContext()).setMediationProvider("max");
            AppLovinSdk.initializeSdk(activity.getApplicationContext(), new AppLovinInitListener());
        }
    }

    public final void loadInterstitial(String unitId) {
        interstitialAd = new MaxInterstitialAd(unitId, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override public void onAdLoaded(MaxAd ad) {}
            @Override public void onAdDisplayed(MaxAd ad) {}
            @Override public void onAdClicked(MaxAd ad) {}
            @Override public void onAdLoadFailed(String adUnitId, MaxError error) {}
            @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
            // Reloads after each dismissal so a later showInterstitialThen can find an ad ready.
            // Failed loads are not retried here.
            @Override public void onAdHidden(MaxAd ad) { interstitialAd.loadAd(); }
        });
        interstitialAd.loadAd();
    }

    public final void loadBanner(String unitId) {
        // The layout must hold adView, kept in nativeContainer, and shimmerBanner, kept in
        // bannerContainer, since the callbacks use both without null checks.
        nativeContainer = activity.findViewById(R.id.adView);
        bannerContainer = activity.findViewById(R.id.shimmerBanner);

        if (bannerAdView != null) bannerAdView.destroy();
        bannerAdView = new MaxAdView(unitId, activity);
        bannerAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (bannerAdView != null) {
                    // A View takes only one parent, so the banner is detached first; otherwise
                    // addView below would throw.
                    if (bannerAdView.getParent() != null) {
                        ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
                    }
                    bannerContainer.setVisibility(View.GONE);
                    nativeContainer.setVisibility(View.VISIBLE);
                    nativeContainer.removeAllViews();

                    // dpToPx treats the adaptive height as dp, so at density 2.0 a 50 dp height
                    // becomes 100 px. The width of -1 is MATCH_PARENT.
                    int heightPx = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
                    int adaptiveHeight = AppLovinSdkUtils.dpToPx(activity.getApplicationContext(), heightPx);
                    bannerAdView.setLayoutParams(new RelativeLayout.LayoutParams(-1, adaptiveHeight));
                    bannerAdView.setExtraParameter("adaptive_banner", "true");

                    nativeContainer.addView(bannerAdView);
                    nativeContainer.invalidate();
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // The placeholder returns and the slot is hidden. Nothing is retried or sent to
                // failureListener.
                bannerContainer.setVisibility(View.VISIBLE);
                nativeContainer.setVisibility(View.GONE);
            }

            @Override public void onAdClicked(MaxAd ad) {}
            @Override public void onAdDisplayed(MaxAd ad) {}
            @Override public void onAdHidden(MaxAd ad) {}
            @Override public void onAdExpanded(MaxAd ad) {}
            @Override public void onAdCollapsed(MaxAd ad) {}
            @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
        });
        bannerAdView.setExtraParameter("adaptive_banner", "true");
        bannerAdView.loadAd();
    }

    /**
     * Uses the fixed shimmerNative and native_ad_layout views. AppLovinNativeListener receives
     * cardColor before ctaColor, the reverse of this method's parameter order.
     */
    public final void loadNativeAdWithShimmer(int ctaColor, int cardColor, String nativeAdUnit) {
        RelativeLayout nativeAdShimmer = activity.findViewById(R.id.shimmerNative);
        FrameLayout    adContainer     = activity.findViewById(R.id.native_ad_layout);

        nativeAdShimmer.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.GONE);

        nativeAdLoader = new MaxNativeAdLoader(nativeAdUnit, activity.getApplicationContext());
        nativeAdLoader.setNativeAdListener(new AppLovinNativeListener(
                this, cardColor, ctaColor, adContainer, nativeAdShimmer));
        nativeAdLoader.loadAd();
    }

    /**
     * With a ready ad, AdLoadingDialog's completion callback starts the intent, finishing the
     * Activity if finishAfter, and only then calls showAd. Without a ready ad the intent starts at
     * once. A null intent only skips navigation; a ready ad is still shown.
     */
    public final void showInterstitialThen(Intent intent, boolean finishAfter) {
        if (interstitialAd != null && interstitialAd.isReady()) {
            new AdLoadingDialog(activity).onCompleteListener = () -> {
                if (intent != null) {
                    activity.startActivity(intent);
                    if (finishAfter) activity.finish();
                }
                interstitialAd.showAd();
            };
        } else {
            if (intent != null) {
                activity.startActivity(intent);
                if (finishAfter) activity.finish();
            }
        }
    }

    public final void loadNativeAd(String nativeAdUnit, FrameLayout adContainer,
                                   RelativeLayout adShimmer, int cardBgColor, int ctaColor) {
        adShimmer.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.GONE);

        // The old ad and loader are destroyed and currentNativeAd is cleared first, so only the
        // newest request owns native ad resources.
        if (nativeAdLoader != null) {
            if (currentNativeAd != null) nativeAdLoader.destroy(currentNativeAd);
            nativeAdLoader.destroy();
        }
        currentNativeAd = null;
        nativeAdLoader = new MaxNativeAdLoader(nativeAdUnit, activity.getApplicationContext());
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
                // Keeps one live ad: the ad already held is destroyed before the new one replaces
                // it.
                if (currentNativeAd != null) nativeAdLoader.destroy(currentNativeAd);
                currentNativeAd = ad;

                // If either rounded background throws, a flat colour and the costume_native_bg
                // drawable are used instead. A failure there is ignored, so the ad still shows.
                try {
                    applyRoundedButton(AppLovinAds.this, maxNativeAdView.getCallToActionButton(), ctaColor);
                    applyRoundedView(AppLovinAds.this, maxNativeAdView.getMainView(), cardBgColor);
                } catch (Exception ignored) {
                    try {
                        maxNativeAdView.getCallToActionButton().setBackgroundColor(ctaColor);
                        maxNativeAdView.getMainView().setBackgroundResource(R.drawable.costume_native_bg);
                    } catch (Exception e) {}
                }

                // Adds 10 px of right padding to the options view. The ad then replaces the
                // container's content before the shimmer is swapped out.
                maxNativeAdView.getOptionsContentViewGroup().setPadding(0, 0, 10, 0);
                adContainer.removeAllViews();
                adContainer.addView(maxNativeAdView);
                adShimmer.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                // Unlike the banner path, a failure hides the placeholder too and leaves the slot
                // empty.
                adContainer.setVisibility(View.GONE);
                adShimmer.setVisibility(View.GONE);
                if (failureListener != null) {
                    error.getMessage();
                    failureListener.onFailure();
                }
            }

            @Override public void onNativeAdClicked(MaxAd ad) {}
        });
        nativeAdLoader.loadAd();
    }

    /**
     * A new drawable per call keeps views from sharing one mutable background. The eight values
     * are four (x, y) pairs, giving each corner a 25 px radius.
     */
    public static void applyRoundedButton(AppLovinAds ads, Button target, int fillColor) {
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setColor(fillColor);
        bg.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        target.setBackground(bg);
    }

    public static void applyRoundedView(AppLovinAds ads, View target, int fillColor) {
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setColor(fillColor);
        bg.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        target.setBackground(bg);
    }
}
