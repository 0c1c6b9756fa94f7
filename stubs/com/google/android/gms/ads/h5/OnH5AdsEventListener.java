// Stand-in for Google Mobile Ads' h5.OnH5AdsEventListener: told each event an H5 ad sends.
package com.google.android.gms.ads.h5;

public interface OnH5AdsEventListener {
    void onH5AdsEvent(String event);
}
