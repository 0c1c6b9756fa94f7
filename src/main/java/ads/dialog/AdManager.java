package ads.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.NativeTemplates.TemplateView;
import com.belvetor.belvetor.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import ads.admob.AdMobBannerFailureListener;
import ads.ui.AppLovinAds;
import ads.ui.FacebookAds;
import ads.ui.IronBannerListener;
import ads.ui.IronSourceBanner;
import ads.ui.IronSourceInterstitialAction;
import ads.ui.SafeBannerAdListener;
import ads.ui.UnityBanner;
import ads.ui.UnityLoadListener;
import ads.ui.UnityShowAction;

import storage.AdPrefs;

/**
 * The ad manager of one screen. It reads the configuration the splash stored (AdConnection,
 * AdStatus = the network in charge, AdServing, IntervalClick, IntervalServing, the *_Storage unit
 * ids) and prepares that network's ads through the network helpers of ads.ui, with their fallback
 * callbacks wired: AdMob, then Facebook, then AppLovin.
 *
 * AdMob is used only where admobAllowed says so; otherwise the Facebook ad (then AppLovin's) stands
 * in for it. Screens navigate through navigate (also named startWithAd, launch, openWithAd): an
 * interstitial is shown before the next screen when the click interval and the serving interval
 * allow it, and the next screen starts either way.
 */
public final class AdManager {
    public static final String ADMOB = "admob";
    public static final String FACEBOOK = "facebook";
    public static final String APPLOVIN = "applovin";
    public static final String UNITY = "unity";
    public static final String IRONSOURCE = "ironsource";

    /** Navigations counted towards IntervalClick, across all screens. */
    public static int clickCounter;
    /** Set once an AdMob interstitial failed to load or show: Facebook's interstitial takes over. */
    public static boolean failureCallback;
    /** Set once the Facebook interstitial failed too: AppLovin's interstitial takes over. */
    public static boolean catchEnabled;
    /** When an interstitial was last shown (SystemClock.elapsedRealtime), -1 before the first. */
    public static long lastShownAt = -1;

    public final Activity activity;
    /** The stored configuration and ad flags (the default shared preferences). */
    public final AdPrefs storage;
    /** The AdMob helper. */
    public final ads.ui.AdManager loader;
    public final FacebookAds facebookAds;
    public final AppLovinAds appLovinAds;
    /** Created when Unity is the network in charge. */
    public UnityBanner unityBanner;
    /** Created when IronSource is the network in charge. */
    public IronSourceBanner ironSourceBanner;
    /** IntervalClick: every how many navigations an interstitial may be shown (0 = every one). */
    public int interstitialFrequency;
    private boolean interstitialRequested;

    public AdManager(Activity activity) {
        this.activity = activity;
        this.storage = new AdPrefs(activity.getApplicationContext());
        this.loader = new ads.ui.AdManager(activity);
        this.facebookAds = new FacebookAds(activity);
        this.appLovinAds = new AppLovinAds(activity);
        this.interstitialFrequency = storage.preferences.getInt("IntervalClick", 0);
    }

    /** Whether the stored configuration names this network (AdStatus); false before any configuration. */
    public boolean hasNetwork(String name) {
        return network().equals(name);
    }

    /** AdStatus in lower case, or "" while no configuration has been stored (AdConnection). */
    private String network() {
        SharedPreferences preferences = storage.preferences;
        if (!preferences.getBoolean("AdConnection", false)) {
            return "";
        }
        String status = preferences.getString("AdStatus", "");
        return status == null ? "" : status.trim().toLowerCase();
    }

    private String id(String key) {
        return storage.preferences.getString(key, "");
    }

    /**
     * AdMob ads are used only when AdServing is on, WhiteAdChecker off, the app was installed from
     * the store, the device is not blocked, and no AdMob ad of this format was clicked before
     * (safeKey: SafeInterstitialAdMob, SafeBannerAdMob or SafeNativeAdMob).
     */
    public boolean admobAllowed(String safeKey) {
        SharedPreferences preferences = storage.preferences;
        return preferences.getBoolean("AdServing", false)
                && !preferences.getBoolean("WhiteAdChecker", false)
                && preferences.getBoolean("InstallFromGGPS", false)
                && !storage.isBlocked()
                && !preferences.getBoolean(safeKey, false);
    }

    /** The network whose interstitial this screen uses, or null when there is none. */
    private String interstitialNetwork() {
        String network = network();
        switch (network) {
            case ADMOB:
                if (!failureCallback && admobAllowed("SafeInterstitialAdMob")) {
                    return ADMOB;
                }
                return catchEnabled ? APPLOVIN : FACEBOOK;
            case FACEBOOK:
                return catchEnabled ? APPLOVIN : FACEBOOK;
            case APPLOVIN:
            case IRONSOURCE:
                return network;
            case UNITY:
                return storage.preferences.getBoolean("UNS_Storage", false) ? UNITY : null;
            default:
                return null;
        }
    }

    private UnityBanner unity() {
        if (unityBanner == null) {
            unityBanner = new UnityBanner(activity, id("UNG_Storage"));
        }
        return unityBanner;
    }

    private IronSourceBanner ironSource() {
        if (ironSourceBanner == null) {
            ironSourceBanner = new IronSourceBanner(activity, id("IRK_Storage"));
        }
        return ironSourceBanner;
    }

    /** Loads the interstitial of the network in charge, with the fallback callbacks wired. */
    public void load() {
        interstitialFrequency = storage.preferences.getInt("IntervalClick", 0);
        String network = interstitialNetwork();
        if (network == null) {
            return;
        }
        interstitialRequested = true;
        switch (network) {
            case ADMOB:
                // A failure hands over to Facebook, then AppLovin (ads.ui.AdManager.Owner,
                // InterstitialCallback, ApiStorageCallback).
                loader.fallbackCallback = new AdManagerSetupCallback(this);
                loader.loadInterstitial(id("ADI_Storage"), true);
                break;
            case FACEBOOK:
                facebookAds.loadInterstitial(id("FBI_Storage"));
                facebookAds.interstitialFailureListener = new ApiStorageCallback(new AdManagerSetupCallback(this));
                break;
            case APPLOVIN:
                appLovinAds.loadInterstitial(id("API_Storage"));
                break;
            case UNITY:
                UnityAds.load(id("UNI_Storage"), new UnityLoadListener(unity()));
                break;
            case IRONSOURCE:
                ironSource();
                IronSource.loadInterstitial();
                break;
        }
    }

    /** The screen's start: the interstitial, and the banner where the layout has a banner slot. */
    public void init() {
        load();
        loadBanner();
    }

    /**
     * Back on the screen: loads the interstitial when none was requested here yet, or Unity's again
     * after one was shown (the other helpers reload by themselves).
     */
    public void resume() {
        if (!interstitialRequested) {
            load();
        } else if (unityBanner != null && !unityBanner.loaded && UNITY.equals(interstitialNetwork())) {
            UnityAds.load(id("UNI_Storage"), new UnityLoadListener(unityBanner));
        }
    }

    /** Back on the screen: as resume, and the banner is loaded anew. */
    public void refresh() {
        resume();
        loadBanner();
    }

    /** Loads the banner of the network in charge into the layout's adView / shimmerBanner slot. */
    private void loadBanner() {
        RelativeLayout container = activity.findViewById(R.id.adView);
        RelativeLayout placeholder = activity.findViewById(R.id.shimmerBanner);
        if (container == null || placeholder == null) {
            return;
        }
        String network = network();
        if (ADMOB.equals(network) && admobAllowed("SafeBannerAdMob")) {
            // A failure hands over to Facebook, then AppLovin (SafeBannerAdListener,
            // BannerStorageCallback).
            AdView banner = new AdView(activity);
            banner.setAdSize(AdSize.BANNER);
            banner.setAdUnitId(id("ADB_Storage"));
            loader.bannerView = banner;
            loader.nativeLayout = container;
            loader.shimmerLayout = placeholder;
            loader.showCallback = new AdHostBinding(this);
            banner.setAdListener(new SafeBannerAdListener(loader));
            banner.loadAd(ads.ui.AdManager.buildAdRequest());
        } else if (ADMOB.equals(network) || FACEBOOK.equals(network)) {
            facebookAds.loadBanner(id("FBB_Storage"));
            facebookAds.bannerFailureListener = new BannerStorageCallback(new AdHostBinding(this));
        } else if (APPLOVIN.equals(network)) {
            appLovinAds.loadBanner(id("APB_Storage"));
        } else if (UNITY.equals(interstitialNetwork()) && !id("UNB_Storage").isEmpty() && UnityAds.isInitialized()) {
            // UnityBanner retries a failed load at once, so only a load that can be served starts.
            unity().loadBanner(id("UNB_Storage"));
        } else if (IRONSOURCE.equals(network)) {
            IronSourceBanner banner = ironSource();
            banner.bannerContainer = container;
            banner.shimmerView = placeholder;
            banner.bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
            banner.bannerLayout.setBannerListener(new IronBannerListener(banner));
            IronSource.loadBanner(banner.bannerLayout);
        } else {
            // No ads configured: the slot stays empty.
            placeholder.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the native ad of the network in charge into the layout's native slot (shimmerNative,
     * native_view for AdMob, native_ad_layout for Facebook and AppLovin), coloured with these colours.
     */
    public void setColors(int buttonColor, int backgroundColor) {
        RelativeLayout placeholder = activity.findViewById(R.id.shimmerNative);
        TemplateView template = activity.findViewById(R.id.native_view);
        FrameLayout frame = activity.findViewById(R.id.native_ad_layout);
        if (placeholder == null || template == null || frame == null) {
            return;
        }
        String network = network();
        if (ADMOB.equals(network) && admobAllowed("SafeNativeAdMob")) {
            loader.failureCallback = () -> loadScreenNative(buttonColor, backgroundColor);
            loader.loadNativeTemplate(backgroundColor, buttonColor, id("ADN_Storage"));
        } else if (ADMOB.equals(network) || FACEBOOK.equals(network) || APPLOVIN.equals(network)) {
            template.setVisibility(View.GONE);
            // A reload on the screen's return replaces the ad shown before.
            frame.removeAllViews();
            loadScreenNative(buttonColor, backgroundColor);
        } else {
            placeholder.setVisibility(View.GONE);
            template.setVisibility(View.GONE);
            frame.setVisibility(View.GONE);
        }
    }

    /** The screen's native slot without AdMob: Facebook's ad, then AppLovin's (AppLovin's alone when it is in charge). */
    private void loadScreenNative(int buttonColor, int backgroundColor) {
        appLovinAds.failureListener = new NativeCloseCallback(new AdManagerNativeScope(this));
        if (APPLOVIN.equals(network())) {
            appLovinAds.loadNativeAdWithShimmer(buttonColor, backgroundColor, id("APN_Storage"));
            return;
        }
        facebookAds.nativeFailureListener = () -> appLovinAds.loadNativeAdWithShimmer(buttonColor, backgroundColor, id("APN_Storage"));
        facebookAds.loadNativeAd(buttonColor, backgroundColor, id("FBN_Storage"));
    }

    /**
     * A native ad in a list row where AdMob is not to be used: the network in charge fills the row's
     * frame (AppLovin's ad, or Facebook's then AppLovin's); with no network the row stays empty.
     */
    public void showFallbackAd(TemplateView templateView, RelativeLayout placeholder, FrameLayout frame, int backgroundColor, int ctaColor) {
        String network = network();
        if (APPLOVIN.equals(network)) {
            templateView.setVisibility(View.GONE);
            AppLovinAds rowAds = new AppLovinAds(activity);
            rowAds.failureListener = new NativeCloseCallback(new AdManagerNativeScope(this));
            rowAds.loadNativeAd(id("APN_Storage"), frame, placeholder, backgroundColor, ctaColor);
        } else if (ADMOB.equals(network) || FACEBOOK.equals(network)) {
            loadTemplate(templateView, placeholder, frame, backgroundColor, ctaColor);
        } else {
            templateView.setVisibility(View.GONE);
            placeholder.setVisibility(View.GONE);
            frame.setVisibility(View.GONE);
        }
    }

    /**
     * A list row's native ad after AdMob failed (TemplateAdLoader): Facebook's ad fills the row's
     * frame, and AppLovin's when Facebook fails too. Each row gets its own helpers, so rows do not
     * replace each other's ads.
     */
    public void loadTemplate(TemplateView templateView, RelativeLayout placeholder, FrameLayout frame, int backgroundColor, int ctaColor) {
        templateView.setVisibility(View.GONE);
        FacebookAds rowAds = new FacebookAds(activity);
        rowAds.nativeFailureListener = () -> {
            AppLovinAds appLovinRow = new AppLovinAds(activity);
            appLovinRow.failureListener = new TemplateCloseCallback(new AdManagerTemplateScope(new AdManagerNativeScope(this)));
            appLovinRow.loadNativeAd(id("APN_Storage"), frame, placeholder, backgroundColor, ctaColor);
        };
        rowAds.loadNativeAdInto(id("FBN_Storage"), frame, placeholder, backgroundColor, ctaColor);
    }

    /**
     * Opens the intent (none when it is null) and finishes this screen when finishAfter is set,
     * after an interstitial of the network in charge when the intervals allow one: then the
     * helper shows AdLoadingDialog first, starts the intent, and shows the ad.
     */
    public void navigate(Intent intent, boolean finishAfter) {
        String network = interstitialNetwork();
        if (network == null || !intervalsAllow()) {
            open(intent, finishAfter);
            return;
        }
        if (interstitialReady(network)) {
            lastShownAt = SystemClock.elapsedRealtime();
        }
        switch (network) {
            case ADMOB:
                loader.showInterstitialOrStart(intent, finishAfter);
                break;
            case FACEBOOK:
                facebookAds.showInterstitialThen(intent, finishAfter);
                break;
            case APPLOVIN:
                appLovinAds.showInterstitialThen(intent, finishAfter);
                break;
            case UNITY:
                if (unityBanner != null && unityBanner.loaded) {
                    unityBanner.loaded = false;
                    new AdLoadingDialog(activity).onCompleteListener = new UnityShowAction(unityBanner, intent, finishAfter, id("UNI_Storage"));
                } else {
                    open(intent, finishAfter);
                }
                break;
            case IRONSOURCE:
                if (IronSource.isInterstitialReady()) {
                    new AdLoadingDialog(activity).onCompleteListener = new IronSourceInterstitialAction(ironSource(), intent, finishAfter);
                } else {
                    open(intent, finishAfter);
                }
                break;
        }
        // The network helpers finish the screen only after starting an intent: with none, the
        // screen ends here, once the ad is on its way.
        if (intent == null && finishAfter && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Same as navigate. */
    public void startWithAd(Intent intent, boolean finishAfter) {
        navigate(intent, finishAfter);
    }

    /** Same as navigate. */
    public void launch(Intent intent, boolean finishAfter) {
        navigate(intent, finishAfter);
    }

    /** Same as navigate. */
    public void openWithAd(Intent intent, boolean finishAfter) {
        navigate(intent, finishAfter);
    }

    /**
     * Counts the navigation: an interstitial is due on every IntervalClick-th one (every one at 0),
     * and no sooner than IntervalServing seconds after the last one shown.
     */
    private boolean intervalsAllow() {
        interstitialFrequency = storage.preferences.getInt("IntervalClick", 0);
        if (interstitialFrequency > 0 && ++clickCounter % interstitialFrequency != 0) {
            return false;
        }
        clickCounter = 0;
        long servingMillis = storage.preferences.getInt("IntervalServing", 0) * 1000L;
        return servingMillis <= 0 || lastShownAt < 0 || SystemClock.elapsedRealtime() - lastShownAt >= servingMillis;
    }

    private boolean interstitialReady(String network) {
        switch (network) {
            case ADMOB:
                return loader.interstitialAd != null;
            case FACEBOOK:
                return facebookAds.interstitialAd != null && facebookAds.interstitialAd.isAdLoaded();
            case APPLOVIN:
                return appLovinAds.interstitialAd != null && appLovinAds.interstitialAd.isReady();
            case UNITY:
                return unityBanner != null && unityBanner.loaded;
            case IRONSOURCE:
                return IronSource.isInterstitialReady();
            default:
                return false;
        }
    }

    private void open(Intent intent, boolean finishAfter) {
        if (intent != null) {
            activity.startActivity(intent);
        }
        if (finishAfter) {
            activity.finish();
        }
    }

    /** Destroys the screen's banners and interstitials (MainActivity then releases its native ad itself). */
    public void destroy() {
        if (loader.bannerView != null) {
            loader.bannerView.destroy();
            loader.bannerView = null;
        }
        if (facebookAds.bannerAdView != null) {
            facebookAds.bannerAdView.destroy();
            facebookAds.bannerAdView = null;
        }
        // The interstitials stay referenced: a loading dialog still counting down shows them.
        if (facebookAds.interstitialAd != null) {
            facebookAds.interstitialAd.destroy();
        }
        if (appLovinAds.bannerAdView != null) {
            appLovinAds.bannerAdView.destroy();
            appLovinAds.bannerAdView = null;
        }
        if (appLovinAds.interstitialAd != null) {
            appLovinAds.interstitialAd.destroy();
        }
        if (unityBanner != null && unityBanner.bannerView != null) {
            unityBanner.bannerView.destroy();
            unityBanner.bannerView = null;
        }
    }

    /** Destroys all of the screen's ads: as destroy, and the native ads too. */
    public void release() {
        destroy();
        if (loader.nativeAd != null) {
            loader.nativeAd.destroy();
            loader.nativeAd = null;
        }
        if (facebookAds.nativeAd != null) {
            facebookAds.nativeAd.destroy();
            facebookAds.nativeAd = null;
        }
        if (appLovinAds.currentNativeAd != null && appLovinAds.nativeAdLoader != null) {
            appLovinAds.nativeAdLoader.destroy(appLovinAds.currentNativeAd);
            appLovinAds.currentNativeAd = null;
        }
    }

    /** What an AdMob banner failure hands over to (ads.ui.AdManager.showCallback): this manager. */
    public static final class AdHostBinding implements AdMobBannerFailureListener {
        public final AdManager manager;

        public AdHostBinding(AdManager manager) {
            this.manager = manager;
        }
    }

    /** Ties InterstitialCloseCallback (and AdManagerRewardScope) to the ad manager. */
    public static final class AdManagerInterstitialScope {
        public final AdManager outer;

        public AdManagerInterstitialScope(AdManager outer) {
            this.outer = outer;
        }
    }
}
