package app.ads2;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

/**
 * The app-facing custom template ad around the ad's binder (AdInfo3); NativeAdListeners keeps one
 * per loaded ad.
 */
public final class CustomTemplateAd implements NativeCustomTemplateAd {
    public final AdInfo3 ad;

    public CustomTemplateAd(AdInfo3 ad) {
        this.ad = ad;
    }
}
