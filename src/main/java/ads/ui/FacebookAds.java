/*
 * Loads and shows Facebook Audience Network interstitial, banner and native ads for one Activity.
 * The constructor initializes the network only if it is not yet initialized. Each load method
 * destroys the object in its field and creates a new one with the application context. The banner
 * and native listeners swap a shimmer placeholder for the ad view. The inline listeners report
 * errors to the optional interstitial, banner and native failure listeners, which callers assign.
 * Both native loaders share the nativeAd field, so starting one destroys the other's ad.
 */
package ads.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.belvetor.belvetor.R;

import ads.dialog.AdLoadingDialog;
import ads.facebook.BannerFailureListener;
import ads.facebook.InterstitialFailureListener;
import ads.facebook.NativeFailureListener;

public final class FacebookAds {

    public final Activity activity;
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public NativeAd nativeAd;

    public InterstitialFailureListener interstitialFailureListener;
    public BannerFailureListener bannerFailureListener;
    public NativeFailureListener nativeFailureListener;

    public RelativeLayout bannerContainer;
    public RelativeLayout shimmerBannerLayout;

    public FacebookAds(Activity activity) {
        this.activity = activity;
        if (!AudienceNetworkAds.isInitialized(activity.getApplicationContext())) {
            AudienceNetworkAds.initialize(activity.getApplicationContext());
        }
    }

    public final void loadInterstitial(String placementId) {
        // Destroying the previous interstitial first leaves only the newest one holding SDK
        // resources.
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new InterstitialAd(activity.getApplicationContext(), placementId);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Reloads the field's ad after dismissal so a later
                                // showInterstitialThen finds one loaded.
                                interstitialAd.loadAd();
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Errors only notify interstitialFailureListener when it is set;
                                // no retry is made.
                                if (interstitialFailureListener != null) interstitialFailureListener.onFailure();
                            }

                            @Override public void onAdLoaded(Ad ad) {}
                            @Override public void onAdClicked(Ad ad) {}
                            @Override public void onLoggingImpression(Ad ad) {}
                            @Override public void onInterstitialDisplayed(Ad ad) {}
                        }).build());
    }

    public final void loadBanner(String placementId) {
        // The layout must hold adView and shimmerBanner, since the callbacks use both without null
        // checks.
        bannerContainer     = activity.findViewById(R.id.adView);
        shimmerBannerLayout = activity.findViewById(R.id.shimmerBanner);
        if (bannerAdView != null) bannerAdView.destroy();
        // BANNER_HEIGHT_50 asks for a banner with a fixed height of 50 dp rather than an adaptive
        // size.
        bannerAdView        = new AdView(activity.getApplicationContext(), placementId, AdSize.BANNER_HEIGHT_50);

        bannerAdView.loadAd(
                bannerAdView.buildLoadAdConfig()
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    if (bannerAdView != null) {
                                        // A View takes only one parent, so the banner is detached
                                        // first. Exceptions in this block are dropped rather than
                                        // thrown out of the callback.
                                        if (bannerAdView.getParent() != null) {
                                            ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
                                        }
                                        shimmerBannerLayout.setVisibility(View.GONE);
                                        bannerContainer.setVisibility(View.VISIBLE);
                                        bannerContainer.removeAllViews();
                                        bannerContainer.addView(bannerAdView);
                                        bannerContainer.invalidate();
                                    }
                                } catch (Exception ignored) {}
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // The placeholder is shown again, then bannerFailureListener, if
                                // set, is told of the failure.
                                shimmerBannerLayout.setVisibility(View.VISIBLE);
                                bannerContainer.setVisibility(View.GONE);
                                if (bannerFailureListener != null) bannerFailureListener.onFailure();
                            }

                            @Override public void onAdClicked(Ad ad) {}
                            @Override public void onLoggingImpression(Ad ad) {}
                        }).build());
    }

    /**
     * Uses the fixed shimmerNative and native_ad_layout views and leaves rendering to
     * FacebookNativeListener, which takes mainColor before the views and ctaColor last.
     * MediaCacheFlag.ALL asks the SDK to precache all of the ad's media.
     */
    public final void loadNativeAd(int ctaColor, int mainColor, String placementId) {
        RelativeLayout nativeShimmerLayout = activity.findViewById(R.id.shimmerNative);
        FrameLayout    nativeAdContainer   = activity.findViewById(R.id.native_ad_layout);
        nativeShimmerLayout.setVisibility(View.VISIBLE);
        nativeAdContainer.setVisibility(View.GONE);

        if (nativeAd != null) nativeAd.destroy();
        nativeAd = new NativeAd(activity.getApplicationContext(), placementId);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new FacebookNativeListener(this, mainColor, nativeShimmerLayout, nativeAdContainer, ctaColor))
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build());
    }

    /**
     * With a loaded ad, AdLoadingDialog's completion callback starts the intent, finishing the
     * Activity if finishAfter, and then calls show. Without one the intent starts at once. A null
     * intent only skips navigation.
     */
    public final void showInterstitialThen(Intent intent, boolean finishAfter) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            new AdLoadingDialog(activity).onCompleteListener = () -> {
                if (intent != null) {
                    activity.startActivity(intent);
                    if (finishAfter) activity.finish();
                }
                interstitialAd.show();
            };
        } else {
            if (intent != null) {
                activity.startActivity(intent);
                if (finishAfter) activity.finish();
            }
        }
    }

    /**
     * Same flow as loadNativeAd, but with caller-supplied views and an inline listener that
     * renders the Audience Network template view.
     */
    public final void loadNativeAdInto(String placementId, FrameLayout container,
                                       RelativeLayout shimmer, int mainColor, int ctaColor) {
        shimmer.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);

        if (nativeAd != null) nativeAd.destroy();
        nativeAd = new NativeAd(activity.getApplicationContext(), placementId);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {
                            @Override public void onMediaDownloaded(Ad ad) {}
                            @Override public void onLoggingImpression(Ad ad) {}
                            @Override public void onAdClicked(Ad ad) {}

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Ignores callbacks for any ad other than the one now in the
                                // field, such as a request replaced by a later load.
                                if (nativeAd == null || nativeAd != ad) return;

                                // Clears any earlier view registration before the ad is rendered
                                // again.
                                nativeAd.unregisterView();

                                NativeAdViewAttributes attrs = new NativeAdViewAttributes(activity.getApplicationContext());
                                // A throw from these setters is ignored, and rendering goes on
                                // with whatever was set.
                                try {
                                    attrs.setButtonColor(ctaColor);
                                    attrs.setButtonBorderColor(Color.TRANSPARENT);
                                    attrs.setButtonTextColor(Color.WHITE);
                                } catch (Exception ignored) {}

                                shimmer.setVisibility(View.GONE);
                                container.setVisibility(View.VISIBLE);

                                // A fresh NativeAdLayout replaces the container's content and
                                // hosts the rendered view.
                                NativeAdLayout layoutRoot = new NativeAdLayout(activity.getApplicationContext());
                                LayoutInflater.from(activity.getApplicationContext());
                                container.removeAllViews();
                                container.addView(layoutRoot);

                                View adView = NativeAdView.render(activity.getApplicationContext(), nativeAd, attrs);
                                // Uses a rounded mainColor background, or the costume_native_bg
                                // drawable if that throws.
                                try {
                                    applyRoundedView(FacebookAds.this, adView, mainColor);
                                } catch (Exception ignored) {
                                    adView.setBackgroundResource(R.drawable.costume_native_bg);
                                }

                                // Height is taken in pixels from the native_ad_layout_size
                                // dimension; the width fills the parent.
                                int h = activity.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.native_ad_layout_size);
                                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
                                layoutRoot.addView(adView, lp);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // The shimmer set at the start stays visible and the container
                                // stays hidden. Only nativeFailureListener, when set, hears of the
                                // error.
                                if (nativeFailureListener != null) {
                                    adError.getErrorMessage();
                                    nativeFailureListener.onFailure();
                                }
                            }
                        })
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build());
    }

    /**
     * Applies rounded corners and a fill colour to any View.
     */
    public static void applyRoundedView(FacebookAds ads, View view, int fillColor) {
        // A new drawable per view avoids a shared mutable background. The eight values are four
        // (x, y) pairs, giving each corner a 25 px radius.
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setColor(fillColor);
        bg.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        view.setBackground(bg);
    }
}
