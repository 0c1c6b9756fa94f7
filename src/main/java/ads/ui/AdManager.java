/*
 * Loads and shows Google Mobile Ads native and interstitial ads for one activity, keeping the
 * current native ad, the loaded interstitial and a preferences wrapper as shared state. Native
 * loads show a placeholder layout until the ad arrives, then swap it for the template view; a
 * click stores a flag and swaps back. loadInterstitial must run before showInterstitialOrStart has
 * an ad to show: its Owner callback stores the ad and attaches an InterstitialCallback that clears
 * and reloads it after dismissal. When an interstitial fails to load, the request goes to the
 * fallback callback's loader if one is set.
 */
package ads.ui;

import ads.callback.AdMobFailureListener;
import ads.callback.AdMobFallbackCallback;
import ads.admob.AdMobBannerFailureListener;
import ads.dialog.AdLoadingDialog;
import ads.dialog.AdManagerSetupCallback;
import ads.dialog.ApiStorageCallback;
import ads.template.TemplateStyle;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import com.NativeTemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.belvetor.belvetor.R;

import storage.AdPrefs;

public final class AdManager {
    public final Activity activity;
    public AdMobFallbackCallback fallbackCallback;
    public AdMobFailureListener failureCallback;
    public InterstitialAd interstitialAd;
    public RelativeLayout nativeLayout;
    public RelativeLayout shimmerLayout;
    public NativeAd nativeAd;
    public AdMobBannerFailureListener showCallback;
    public AdView bannerView;
    public final AdPrefs preferences;

    public AdManager(Activity activity) {
        this.activity = activity;
        preferences = new AdPrefs(activity.getApplicationContext());
    }

    /**
     * Rewrites the process-wide MobileAds request configuration on every call: it copies the
     * current settings, caps the maximum ad content rating at MA, then returns a plain request.
     * Every load in this class goes through it, so the cap is in place before each request.
     */
    public static AdRequest buildAdRequest() {
        RequestConfiguration currentConfig = MobileAds.getRequestConfiguration();
        RequestConfiguration.Builder configBuilder = currentConfig.toBuilder();
        configBuilder.setMaxAdContentRating("MA");
        MobileAds.setRequestConfiguration(configBuilder.build());
        return new AdRequest.Builder().build();
    }

    /**
     * Shows relativeLayout as a placeholder and hides templateView until a native ad for unit str
     * arrives; i and i2 are passed unchanged to TemplateView.applyStyles.
     */
    public void loadNativeAd(final String str, final TemplateView templateView, final RelativeLayout relativeLayout, final int i, final int i2) {
        relativeLayout.setVisibility(View.VISIBLE);
        templateView.setVisibility(View.GONE);
        new AdLoader.Builder(activity.getApplicationContext(), str).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            public void onNativeAdLoaded(NativeAd nativeAd) {
                try {
                    // An ad that arrives after the activity started finishing or is being
                    // recreated is destroyed at once, instead of being bound to views that are
                    // going away.
                    if (activity.isFinishing() || activity.isChangingConfigurations()) {
                        nativeAd.destroy();
                        return;
                    }
                    // Destroying the previous ad before replacing it keeps at most one native ad
                    // held by the manager.
                    if (AdManager.this.nativeAd != null) {
                        AdManager.this.nativeAd.destroy();
                    }
                    AdManager.this.nativeAd = nativeAd;
                    TemplateStyle build = new TemplateStyle();
                    templateView.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.GONE);
                    templateView.applyStyles(build, i, i2);
                    templateView.setNativeAd(nativeAd);
                } catch (Exception unused) {
                }
            }
        }).withAdListener(new AdListener() {
            // Load failures are only reported; the placeholder stays visible.
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (AdManager.this.failureCallback != null) {
                    AdManager.this.failureCallback.onFailure();
                }
            }

            public void onAdClicked() {
                super.onAdClicked();
                // A click persists SafeNativeAdMob as true and hides the ad again behind the
                // placeholder.
                SharedPreferences.Editor edit = AdManager.this.preferences.editor;
                edit.putBoolean("SafeNativeAdMob", true);
                edit.apply();
                relativeLayout.setVisibility(View.VISIBLE);
                templateView.setVisibility(View.GONE);
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(1).build()).build().loadAd(buildAdRequest());
    }

    /**
     * Follows the same placeholder-then-template flow as loadNativeAd, but the views are looked up
     * by id in the activity. Load, click and failure handling go to GoogleNativeAdListener and
     * SafeNativeAdListener.
     */
    public void loadNativeTemplate(int i, int i2, String str) {
        final int i3 = i;
        final int i4 = i2;
        final String str2 = str;
        RelativeLayout relativeLayout = (RelativeLayout) activity.findViewById(R.id.shimmerNative);
        TemplateView templateView = (TemplateView) activity.findViewById(R.id.native_view);
        relativeLayout.setVisibility(View.VISIBLE);
        templateView.setVisibility(View.GONE);

        TemplateView templateView2 = templateView;
        new AdLoader.Builder(activity.getApplicationContext(), str2).forNativeAd(new GoogleNativeAdListener(this, templateView2, relativeLayout, i3, i4)).withAdListener(new SafeNativeAdListener(this)).withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(1).build()).build().loadAd(buildAdRequest());
    }

    /**
     * With a loaded interstitial, the start waits for an AdLoadingDialog completion listener,
     * which launches intent, finishes the activity when finishAfter is true, and then shows the
     * ad. With no interstitial, the intent starts at once. A null intent starts nothing on either
     * path.
     */
    public void showInterstitialOrStart(Intent intent, boolean finishAfter) {
        if (interstitialAd != null) {
            new AdLoadingDialog(activity).onCompleteListener = new AdLoadingDialog.OnLoadCompleteListener() {
                public void onComplete() {
                    if (intent != null) {
                        activity.startActivity(intent);
                        if (finishAfter) {
                            activity.finish();
                        }
                    }
                    interstitialAd.show(activity);
                }
            };
            return;
        }
        if (intent != null) {
            this.activity.startActivity(intent);
            if (finishAfter) {
                this.activity.finish();
            }
        }
    }

    /**
     * The result arrives asynchronously in Owner, so interstitialAd stays null until onAdLoaded
     * runs.
     */
    public void loadInterstitial(final String adUnitId, final boolean reload) {
        InterstitialAd.load(this.activity.getApplicationContext(), adUnitId, buildAdRequest(), new Owner(this, adUnitId, reload));
    }

    /** Interstitial load callback; keeps the unit id and reload flag for the full-screen callback. */
    static final class Owner extends InterstitialAdLoadCallback {
        final AdManager manager;
        final String adUnitId;
        final boolean reload;

        Owner(AdManager manager, String adUnitId, boolean reload) {
            this.manager = manager;
            this.adUnitId = adUnitId;
            this.reload = reload;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            // Storing the ad makes showInterstitialOrStart take the dialog path; the attached
            // callback clears and reloads it after use.
            manager.interstitialAd = interstitialAd;
            interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // fallbackCallback must be an AdManagerSetupCallback, or the cast throws
            // ClassCastException. The static failureCallback flag on the dialog-package AdManager
            // is set to true. Its facebookAds then loads an interstitial whose unit id comes from
            // the FBI_Storage preference (default "0"), with an ApiStorageCallback wrapping the
            // setup callback as its failure listener.
            if (manager.fallbackCallback != null) {
                AdManagerSetupCallback adManagerSetupCallback = (AdManagerSetupCallback) manager.fallbackCallback;
                ads.dialog.AdManager.failureCallback = true;
                ads.dialog.AdManager setupManager = adManagerSetupCallback.outer;
                setupManager.facebookAds.loadInterstitial(setupManager.storage.preferences.getString("FBI_Storage", "0"));
                ApiStorageCallback fullScreenListener = new ApiStorageCallback(adManagerSetupCallback);
                setupManager.facebookAds.interstitialFailureListener = fullScreenListener;
            }
            // Cleared on every load failure, with or without a fallback, so no earlier ad stays
            // referenced.
            manager.interstitialAd = null;
        }
    }
}
