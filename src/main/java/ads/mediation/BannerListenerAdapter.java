/*
 * Forwards banner ad events from the SDK's AdListener and AppEventListener callbacks to a
 * MediationBannerListener. Each overridden method maps one to one onto a listener call and adds
 * the owning adapter. Nothing changes after construction, so the same adapter and listener pair
 * handles every event for the banner.
 */
package ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class BannerListenerAdapter extends AdListener
        implements AppEventListener, zza {

    /**
     * Passed as the first argument on every forwarded call, so the mediation listener can tell
     * which adapter reported the event.
     */
    public final AbstractAdViewAdapter adapter;
    public final MediationBannerListener mediationListener;

    public BannerListenerAdapter(AbstractAdViewAdapter adapter,
                                 MediationBannerListener mediationListener) {
        this.adapter = adapter;
        this.mediationListener = mediationListener;
    }

    @Override
    public final void onAdClicked() {
        mediationListener.onAdClicked(adapter);
    }

    @Override
    public final void onAdClosed() {
        mediationListener.onAdClosed(adapter);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        mediationListener.onAdFailedToLoad(adapter, error);
    }

    @Override
    public final void onAdLoaded() {
        mediationListener.onAdLoaded(adapter);
    }

    @Override
    public final void onAdOpened() {
        mediationListener.onAdOpened(adapter);
    }

    @Override
    public final void onAppEvent(String name, String data) {
        // App events go to the listener's zzd method with the adapter placed first, and the name
        // and data strings pass through unchanged.
        mediationListener.zzd(adapter, name, data);
    }
}
