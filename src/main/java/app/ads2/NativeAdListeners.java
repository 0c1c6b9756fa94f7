/*
 * Holds the loaded and click listeners for custom template native ads, along with a mutable
 * pendingCallback slot that this class never sets.
 */
package app.ads2;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public final class NativeAdListeners {

  public final NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener templateListener;

  public final NativeCustomTemplateAd.OnCustomClickListener clickListener;

  public CustomTemplateAd pendingCallback;

  public NativeAdListeners(
      NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener templateListener,
      NativeCustomTemplateAd.OnCustomClickListener clickListener) {
    this.templateListener = templateListener;
    this.clickListener = clickListener;
  }
}
