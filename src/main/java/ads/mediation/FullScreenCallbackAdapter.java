/*
 * Turns full-screen content callbacks for an interstitial into the MediationInterstitialListener's
 * open and close calls, passing the owning adapter each time.
 */
package ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class FullScreenCallbackAdapter extends FullScreenContentCallback {

    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener mediationListener;

    public FullScreenCallbackAdapter(AbstractAdViewAdapter adapter,
                                     MediationInterstitialListener mediationListener) {
        this.adapter = adapter;
        this.mediationListener = mediationListener;
    }

    /**
     * Dismissal is reported as a close. Other FullScreenContentCallback events are not overridden
     * here, so they never reach the listener.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        mediationListener.onAdClosed(adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        mediationListener.onAdOpened(adapter);
    }
}
