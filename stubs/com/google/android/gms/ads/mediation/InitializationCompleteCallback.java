// Stand-in for Google Mobile Ads' InitializationCompleteCallback: a mediation adapter reports the end of its initialisation through it.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String errorMessage);
}
