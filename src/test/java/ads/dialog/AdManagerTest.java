/*
 * Robolectric tests of AdManager on AdHostActivity. Each test commits a stored configuration with
 * AdTestConfig.store and builds the manager through start(). It then checks which ads loaded and
 * which view fills the slots, and, after a navigation call, whether the loading dialog comes
 * before the target screen. The manager keeps its click counter and failure flags in static
 * fields, so AdTestConfig.reset runs before and after every test. Blank unit ids drive the
 * fallback cases.
 */
package ads.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.belvetor.belvetor.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static ads.dialog.AdTestConfig.idle;
import static ads.dialog.AdTestConfig.store;
import static ads.dialog.AdTestConfig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad manager's rules: when an interstitial comes before the next screen, and the fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private AdHostActivity activity;
    private AdManager manager;

    @Before
    public void setUp() {
        AdTestConfig.reset();
        // setup() takes the host through create, start and resume, so both ad slots exist before
        // any manager looks them up.
        activity = Robolectric.buildActivity(AdHostActivity.class).setup().get();
    }

    /** The manager's flags are static: later tests in this sandbox start from a clean state too. */
    @After
    public void tearDown() {
        AdTestConfig.reset();
    }

    /**
     * Each test commits its configuration before calling this. idle() then runs any main-looper
     * work left pending by init, so the asserts after it see loaded ads and filled slots.
     */
    private void start() {
        manager = new AdManager(activity);
        manager.init();
        idle();
    }

    private Intent target() {
        // The nanoTime extra differs on each call, so two targets of one test for the same
        // activity class stay distinct.
        return new Intent(activity, AdHostActivity.class).putExtra("n", System.nanoTime());
    }

    private Dialog loadingDialog() {
        // Only the latest dialog counts, and only while it is an AdLoadingDialog that is showing;
        // anything else gives null, so assertNull means no loading dialog is on screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AdLoadingDialog && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void withoutConfigurationTheTargetStartsAtOnce() {
        start();
        Intent intent = target();
        // With nothing stored no ad is shown. A true second argument goes with the host finishing;
        // the false runs below leave it open.
        manager.navigate(intent, true);
        assertEquals(intent, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertNull(loadingDialog());
    }

    @Test
    public void admobInterstitialIsShownBeforeTheTarget() throws InterruptedException {
        store("admob", 0).commit();
        start();
        InterstitialAd loaded = manager.loader.interstitialAd;
        assertNotNull("the AdMob interstitial was loaded", loaded);

        Intent intent = target();
        // An ad is ready, so the loading dialog shows first and no activity has started yet; the
        // target starts only once the dialog completes.
        manager.launch(intent, true);
        assertNotNull("the loading dialog comes first", loadingDialog());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // Polls at most 100 times, 50 ms apart, so a target that never starts makes the next
        // assert fail after about 5 s instead of hanging.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(intent, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        idle();
        // Shown, then dismissed: InterstitialCallback dropped the ad and loaded a new one.
        assertNotSame(loaded, manager.loader.interstitialAd);
        // reset sets lastShownAt to -1, so a value of 0 or more shows that the manager recorded a
        // shown ad.
        assertTrue(AdManager.lastShownAt >= 0);
    }

    @Test
    public void clickIntervalLetsOnlyEveryNthNavigationShowAnAd() throws InterruptedException {
        // intervalClick 2 gives an ad to every second navigation. Click one starts the target at
        // once; click two shows the loading dialog and then starts the target.
        store("admob", 2).commit();
        start();

        Intent first = target();
        manager.startWithAd(first, false);
        assertEquals("first click: no ad, the target starts at once", first, shadowOf(activity).getNextStartedActivity());
        assertNull(loadingDialog());

        Intent second = target();
        manager.startWithAd(second, false);
        assertNotNull("second click: the ad's turn", loadingDialog());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("the target starts after the ad as well", second, shadowOf(activity).getNextStartedActivity());
        // With false as the second argument, the host stays open after the target starts.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void admobIsNotUsedAfterAnAdmobClickAndFacebookStandsIn() throws InterruptedException {
        // SafeInterstitialAdMob true keeps the AdMob interstitial from loading, and the Facebook
        // interstitial is loaded in its place.
        store("admob", 0).putBoolean("SafeInterstitialAdMob", true).commit();
        start();
        assertNull(manager.loader.interstitialAd);
        assertTrue(manager.facebookAds.interstitialAd.isAdLoaded());

        Intent intent = target();
        manager.openWithAd(intent, true);
        assertNotNull(loadingDialog());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(intent, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void admobServingOffKeepsAdmobOff() {
        store("admob", 0).putBoolean("AdServing", false).commit();
        start();
        assertNull(manager.loader.interstitialAd);
        assertTrue(manager.facebookAds.interstitialAd.isAdLoaded());
    }

    @Test
    public void admobLoadFailureFallsBackToFacebook() {
        // A blank AdMob interstitial id gives a first failure: failureCallback is set,
        // catchEnabled stays false, and Facebook loads.
        store("admob", 0).putString("ADI_Storage", "").commit();
        start();
        assertTrue(AdManager.failureCallback);
        assertFalse(AdManager.catchEnabled);
        assertNull(manager.loader.interstitialAd);
        assertTrue(manager.facebookAds.interstitialAd.isAdLoaded());
    }

    @Test
    public void facebookFailureAfterAdmobFailureFallsBackToAppLovin() throws InterruptedException {
        // With the Facebook id blank too, the second failure also sets catchEnabled, and
        // AppLovin's interstitial becomes ready.
        store("admob", 0).putString("ADI_Storage", "").putString("FBI_Storage", "").commit();
        start();
        assertTrue(AdManager.failureCallback);
        assertTrue(AdManager.catchEnabled);
        assertTrue(manager.appLovinAds.interstitialAd.isReady());

        Intent intent = target();
        manager.navigate(intent, false);
        assertNotNull("AppLovin's interstitial is shown", loadingDialog());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(intent, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void admobBannerFailureFallsBackToFacebookThenAppLovin() {
        store("admob", 0).putString("ADB_Storage", "").commit();
        start();
        // The Facebook banner takes the AdMob banner's place as the slot's first child, and the
        // slot is visible.
        RelativeLayout slot = activity.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(slot.getChildAt(0) instanceof com.facebook.ads.AdView);

        // The flags are cleared before the second configuration, so refresh() reacts to the two
        // blank banner ids alone and puts AppLovin's view in the slot.
        AdTestConfig.reset();
        store("admob", 0).putString("ADB_Storage", "").putString("FBB_Storage", "").commit();
        manager.refresh();
        idle();
        assertTrue(slot.getChildAt(0) instanceof com.applovin.mediation.ads.MaxAdView);
    }

    @Test
    public void nativeSlotTakesTheAdmobTemplateOrFacebookAfterAFailure() {
        store("admob", 0).commit();
        start();
        // Here setColors fills the native slot: after idle the AdMob template view shows and its
        // shimmer placeholder is gone.
        manager.setColors(0xff3f7be0, 0xffffffff);
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.shimmerNative).getVisibility());

        // With the AdMob native id blank, the same call hides the template and shows the Facebook
        // native layout.
        store("admob", 0).putString("ADN_Storage", "").commit();
        manager.setColors(0xff3f7be0, 0xffffffff);
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.native_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_layout).getVisibility());
    }

    @Test
    public void unityInChargeShowsItsBannerAndInterstitial() throws InterruptedException {
        // Unity needs its switch UNS_Storage on plus game, banner and interstitial ids, with
        // AdStatus naming unity.
        store("unity", 0).putBoolean("UNS_Storage", true).putString("UNG_Storage", "unity-game")
                .putString("UNB_Storage", "unity-banner").putString("UNI_Storage", "unity-interstitial").commit();
        start();
        assertTrue(manager.hasNetwork("unity"));
        assertTrue(manager.unityBanner.loaded);
        RelativeLayout slot = activity.findViewById(R.id.adView);
        assertTrue(slot.getChildAt(0) instanceof com.unity3d.services.banners.BannerView);

        Intent intent = target();
        manager.navigate(intent, true);
        assertNotNull(loadingDialog());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(intent, shadowOf(activity).getNextStartedActivity());
        // After its interstitial is shown, the Unity banner is no longer marked loaded.
        assertFalse(manager.unityBanner.loaded);
    }

    @Test
    public void ironSourceInChargeShowsItsBannerAndInterstitial() throws InterruptedException {
        store("ironsource", 0).putString("IRK_Storage", "ironsource-key").commit();
        start();
        RelativeLayout slot = activity.findViewById(R.id.adView);
        assertTrue(slot.getChildAt(0) instanceof com.ironsource.mediationsdk.IronSourceBannerLayout);
        assertTrue(com.ironsource.mediationsdk.IronSource.isInterstitialReady());

        Intent intent = target();
        manager.navigate(intent, true);
        assertNotNull(loadingDialog());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(intent, shadowOf(activity).getNextStartedActivity());
        // Once shown, the ironSource interstitial is no longer ready.
        assertFalse(com.ironsource.mediationsdk.IronSource.isInterstitialReady());
    }
}
