package app.ads2;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Receives the events of a full-screen ad: clicked, dismissed, failed to show, impression, showed.
 */
public abstract class CallbackBase {
    public abstract void onAdClicked();

    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow(zze error);

    public abstract void onAdImpression();

    public abstract void onAdShowed();
}
