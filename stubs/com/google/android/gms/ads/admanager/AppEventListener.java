// Stand-in for Google Mobile Ads' AppEventListener: receives the app events an ad sends.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
