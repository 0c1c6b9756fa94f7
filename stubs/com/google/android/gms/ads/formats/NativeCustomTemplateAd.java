// Stand-in for Google Mobile Ads' formats.NativeCustomTemplateAd (the older name of the custom
// format ad): only its two listener types (loaded, clicked) are used here.
package com.google.android.gms.ads.formats;

public interface NativeCustomTemplateAd {

    /** Told when a custom template ad has loaded. */
    interface OnCustomTemplateAdLoadedListener {
        void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
    }

    /** Told when an asset of a custom template ad is clicked, with the asset's name. */
    interface OnCustomClickListener {
        void onCustomClick(NativeCustomTemplateAd ad, String assetName);
    }
}
