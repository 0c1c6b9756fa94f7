package app.ads2;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Receives the events of a full-screen ad: clicked, dismissed, failed to show, impression, showed;
 * a rewarded one also reports the earned reward, and any ad may report an event by its code alone.
 * Those two are dropped unless a receiver takes them.
 */
public abstract class CallbackBase {
    public abstract void onAdClicked();

    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow(zze error);

    public abstract void onAdImpression();

    public abstract void onAdShowed();

    /** The user earned the reward of a rewarded ad. */
    public void onUserEarnedReward(AdInfoService rewardItem) {
    }

    /** An event given only by its code. */
    public void onAdEvent(int eventType) {
    }
}
