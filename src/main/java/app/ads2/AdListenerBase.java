package app.ads2;

import wrapper.CallbackPayload;

/**
 * The listener a mediation adapter reports a rewarded ad's events to, each event with the wrapped
 * adapter object it comes from. Subclasses decide which events they forward.
 */
public abstract class AdListenerBase {
    public AdListenerBase() {
    }

    public abstract void onAdCompleted(CallbackPayload payload);

    public abstract void onAdClicked(CallbackPayload payload);

    public abstract void onAdClosed();

    /** An error with the adapter's error code. */
    public abstract void onAdError(CallbackPayload payload, int code);

    public abstract void onAdFailed(CallbackPayload payload);

    public abstract void onAdImpression(CallbackPayload payload);

    public abstract void onAdLeftApplication();

    public abstract void onAdLoaded(CallbackPayload payload);

    /** The reward the ad grants (type and amount). */
    public abstract void onAdMetadata(CallbackPayload payload, AdData data);

    public abstract void onAdRewarded(CallbackPayload payload);

    public abstract void onAdStarted(CallbackPayload payload);
}
