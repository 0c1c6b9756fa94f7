// Stand-in for Google Mobile Ads' NativeCustomFormatAd: only its open-measurement hook and its two
// listener types (loaded, clicked) are used here.
package com.google.android.gms.ads.nativead;

import android.view.View;

public interface NativeCustomFormatAd {

    /** Open measurement of a custom-format ad that the app displays itself. */
    interface DisplayOpenMeasurement {
        void setView(View view);

        boolean start();
    }

    /** Told when a custom-format ad has loaded. */
    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    /** Told when an asset of a custom-format ad is clicked, with the asset's name. */
    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
