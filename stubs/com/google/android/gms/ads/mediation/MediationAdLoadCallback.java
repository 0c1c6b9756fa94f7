// Stand-in for the Google Mobile Ads SDK's mediation MediationAdLoadCallback: how an adapter tells
// the SDK the outcome of a load - the loaded ad (answered with the callback the adapter reports the
// ad's events to) or the error.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    /** The load failed with this error. */
    void onFailure(AdError error);

    /** The load failed with this message (the older form). */
    void onFailure(String errorMessage);

    /** The ad loaded; the answer is the callback the adapter reports the ad's events to. */
    MediationAdCallbackT onSuccess(MediationAdT ad);
}
