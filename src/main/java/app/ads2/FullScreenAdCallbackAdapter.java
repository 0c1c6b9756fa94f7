/*
 * Relays internal ad lifecycle events to a public full-screen content callback and a reward
 * listener. Both are optional, and an event whose target is unset is dropped.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.client.zze;

public final class FullScreenAdCallbackAdapter extends CallbackBase {
  /**
   * May be null. Each method reads it into a local once, so the null check and the call see the
   * same object even if the field is reassigned in between.
   */
  public FullScreenContentCallback fullScreenCallback;
  public OnUserEarnedRewardListener rewardListener;

  @Override
  public void onAdFailedToShow(zze error) {
    FullScreenContentCallback contentCallback = this.fullScreenCallback;
    if (contentCallback != null) {
      // The internal error is converted with zza() before it reaches the public callback.
      contentCallback.onAdFailedToShowFullScreenContent(error.zza());
    }
  }

  @Override
  public void onUserEarnedReward(AdInfoService rewardItem) {
    OnUserEarnedRewardListener rewardListener = this.rewardListener;
    if (rewardListener != null) {
      // The reward item reaches the listener wrapped in a ResponseHolder tagged 2.
      rewardListener.onUserEarnedReward(new ResponseHolder(rewardItem, 2));
    }
  }

  @Override
  public void onAdEvent(int eventType) {}

  @Override
  public void onAdClicked() {
    FullScreenContentCallback contentCallback = this.fullScreenCallback;
    if (contentCallback != null) {
      contentCallback.onAdClicked();
    }
  }

  @Override
  public void onAdImpression() {
    FullScreenContentCallback contentCallback = this.fullScreenCallback;
    if (contentCallback != null) {
      contentCallback.onAdImpression();
    }
  }

  @Override
  public void onAdDismissed() {
    FullScreenContentCallback contentCallback = this.fullScreenCallback;
    if (contentCallback != null) {
      contentCallback.onAdDismissedFullScreenContent();
    }
  }

  @Override
  public void onAdShowed() {
    FullScreenContentCallback contentCallback = this.fullScreenCallback;
    if (contentCallback != null) {
      contentCallback.onAdShowedFullScreenContent();
    }
  }
}
