// Stand-in for Google Mobile Ads' NativeCustomFormatAd: only its open-measurement hook is called here.
package com.google.android.gms.ads.nativead;

import android.view.View;

public interface NativeCustomFormatAd {

    /** Open measurement of a custom-format ad that the app displays itself. */
    interface DisplayOpenMeasurement {
        void setView(View view);

        boolean start();
    }
}
