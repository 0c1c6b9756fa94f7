/*
 * Hands each received remote native ad to the app's OnNativeAdLoadedListener. Every call wraps the
 * ad in a new NativeAdImpl first.
 */
package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdListenerAdapter extends NativeAdCallbackStub {
  public final NativeAd.OnNativeAdLoadedListener listener;

  public NativeAdListenerAdapter(NativeAd.OnNativeAdLoadedListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onAdReceived(NativeAdRemote unifiedNativeAd) {
    listener.onNativeAdLoaded(new NativeAdImpl(unifiedNativeAd));
  }
}
