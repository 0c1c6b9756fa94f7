/*
 * Adapts an ad listener and an ad manager to the AdClientBase contract, where most calls do
 * nothing; only the callback setter and the manager getter do work, and the video controller is
 * always reported as null.
 */
package app.ads2;

import wrapper.CallbackPayload;

import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdn;

public final class AdClientStub extends AdClientBase {

  public final zzbu adManager;
  public final AdListener listener;

  public AdClientStub(AdListener adListener, AdManagerImpl adManager) {
    this.listener = adListener;
    this.adManager = adManager;
  }

  @Override
  public final void setImmersiveMode(boolean immersiveMode) {}

  @Override
  public final void setCallback(AdCallback callback) {
    // Writes into the listener's own field, so any code holding the same listener sees the new
    // callback.
    this.listener.callback = callback;
  }

  @Override
  public final zzbu getAdManager() {
    return adManager;
  }

  @Override
  public final zzdn getVideoController() {
    return null;
  }

  @Override
  public final void onAdLoaded(zzdg adRequest) {}

  @Override
  public final void onAdImpression(CallbackPayload eventId, AdListenerCallback nativeAdListener) {}
}
