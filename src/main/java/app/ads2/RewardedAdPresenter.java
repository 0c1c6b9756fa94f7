/*
 * Shows a rewarded ad, refuses a repeated show, and releases the ad from finalize. showRewardedAd
 * runs in a fixed order: an optional background check, the already-shown check, the onShowStarted
 * event, the load into a chosen context, and then onShown. Failures are reported through the
 * TimeoutAdListener. The ad is held only by a weak reference. The adShown flag links showing with
 * finalize, which skips destroying the ad on a worker thread once it has been shown.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.lang.ref.WeakReference;

public final class RewardedAdPresenter extends Dispatcher {
    /**
     * Being weak, this reference alone does not keep the ad reachable, and finalize sees null once
     * the ad has been collected.
     */
    public final WeakReference adRef;
    public final RewardItemParcel adSize;
    public final ConnectionStarter adPolicyChecker;
    public final TimeoutAdListener adListener;
    public final Settings2 adStorage;
    public final KeyedPolicy adEventRecorder;
    public final OverlayEventForwarder adExposureTracker;
    public final RewardTracker rewardTracker;
    public final Context context;
    public final DataSource adLoader;
    public boolean adShown;

    public RewardedAdPresenter(DependencyBundle clock, Context context, Event adPresenter,
                               DataSource adLoader, KeyedPolicy adEventRecorder, TimeoutAdListener timeoutAdListener,
                               Settings2 settings, OverlayEventForwarder overlayEventForwarder,
                               AdObject adObject, ConnectionStarter adPolicyChecker,
                               RewardTracker rewardTracker) {

        super(clock);
        this.adShown = false;
        this.context = context;
        this.adLoader = adLoader;
        this.adRef = new WeakReference(adPresenter);
        this.adEventRecorder = adEventRecorder;
        this.adListener = timeoutAdListener;
        this.adStorage = settings;
        this.adExposureTracker = overlayEventForwarder;
        this.adPolicyChecker = adPolicyChecker;
        AdData rc = adObject.rewardConfig;
        // With no reward config, the reward falls back to an empty type and an amount of 1.
        this.adSize = new RewardItemParcel(rc != null ? rc.type : "", rc != null ? rc.amount : 1);
        this.rewardTracker = rewardTracker;
    }

    /**
     * With the worker-thread flag on, only a reachable ad that was never shown is destroyed,
     * posted to the sequential pool. With the flag off, any reachable ad is destroyed right here
     * on the finalizer thread, shown or not. super.finalize runs in finally, so it still runs if
     * these steps throw.
     */
    @Override
    public final void finalize() throws Throwable {
        try {
            Event ad = (Event) this.adRef.get();
            if ((Boolean) zzba.zzc().get(AdConstants.DESTROY_ON_WORKER_THREAD)) {
                if (!this.adShown && ad != null) {
                    ThreadPools.sequentialPool.execute(new DestroyRunnable(ad, 1));
                }
            } else if (ad != null) {
                ad.destroy();
            }
        } finally {
            super.finalize();
        }

    }

    /**
     * Builds a new Bundle from storage.values while holding the storage object's monitor. The read
     * is therefore serialized with any other code that locks the same object.
     */
    public final Bundle getAdStateBundle() {
        Settings2 storage = this.adStorage;
        synchronized (storage) {
            Bundle bundle = new Bundle(storage.values);
            return bundle;
        }
    }

    public final void showRewardedAd(Activity activity, boolean immersive) {
        // When the flag is on and zzs.zzC reports true for the context, the show is refused: a
        // warning is logged, onComplete is sent, and the ad unit id may be reported. adShown stays
        // false, so a later call can still show the ad.
        if ((Boolean) zzba.zzc().get(AdConstants.BLOCK_BACKGROUND_SHOW)) {
            zzt.zzp();
            if (zzs.zzC(this.context)) {
                AdLog.logWarnLong("Rewarded ads that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit https://googlemobileadssdk.page.link/admob-interstitial-policies");
                adListener.onComplete();
                if ((Boolean) zzba.zzc().get(AdConstants.REPORT_BACKGROUND_SHOW)) {
                    String adUnitId = ((AdUnitData) clock.timer.scheduler).adUnitId;
                    adPolicyChecker.check(adUnitId);
                }
                return;
            }
        }

        // A call made after a show attempt logs a warning and sends onError built by
        // AdFactory2.create(10, null, null).
        if (this.adShown) {
            AdLog.logWarnLong("The rewarded ad have been showed.");
            adListener.onError(AdFactory2.create(10, null, null));
            return;
        }

        // The flag is set before any event or load, so a repeat call during loading is rejected.
        // It stays set even if loading fails.
        this.adShown = true;
        ThrowingConsumer onShowStarted = listener -> ((AdEventListener) listener).onShowStarted();
        ExecutorRegistry eventRecorder = this.adEventRecorder;
        eventRecorder.dispatch(onShowStarted);

        Context context;
        // The activity is used as the context when given, and the stored context is the fallback.
        if (activity == null) {
            context = this.context;
        } else {
            context = activity;
        }

        // On ParseException2 the failure goes to onAdFailed, and onShown is never dispatched.
        try {
            adLoader.load(immersive, context, adListener);
        } catch (ParseException2 e) {
            adListener.onAdFailed(e);
            return;
        }

        eventRecorder.dispatch(listener -> ((AdEventListener) listener).onShown());

    }


}
