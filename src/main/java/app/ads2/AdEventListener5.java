/*
 * Translates ad lifecycle callbacks into calls on the four collaborators fixed at construction.
 * Completion goes to adListener, clicks to clickListener, load and leave-application events to
 * loadListener, and metadata and reward events to impressionListener. No handler reads its payload
 * argument. The closed, error, impression and started callbacks are accepted and do nothing.
 */
package app.ads2;

import wrapper.CallbackPayload;

public final class AdEventListener5 extends AdListenerBase {
    public final BindingState adListener;
    public final ClickTracker clickListener;
    public final OverlayController2 loadListener;
    public final EventSetCollection impressionListener;

    @Override
    public final void onAdCompleted(CallbackPayload payload) {
        this.adListener.complete();
    }

    @Override
    public final void onAdClicked(CallbackPayload payload) {
        this.clickListener.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdError(CallbackPayload payload, int i) {
    }

    @Override
    public final void onAdFailed(CallbackPayload payload) {
        // A failure is reported only as state 4 on adListener; the other collaborators are not
        // told.
        this.adListener.setState(4);
    }

    @Override
    public final void onAdImpression(CallbackPayload payload) {
    }

    @Override
    public final void onAdLeftApplication() {
        this.loadListener.finish();
    }

    @Override
    public final void onAdLoaded(CallbackPayload payload) {
        AdLoadState state = AdLoadState.AD_LOADED;
        // Loading is passed on as the AD_LOADED state value rather than as a dedicated call.
        this.loadListener.handle(state);
    }

    @Override
    public final void onAdMetadata(CallbackPayload payload, AdData data) {
        this.impressionListener.handleResponse(data);
    }

    @Override
    public final void onAdRewarded(CallbackPayload payload) {
        // A reward reaches impressionListener through its onFailure method, not through
        // handleResponse.
        this.impressionListener.onFailure();
    }

    @Override
    public final void onAdStarted(CallbackPayload payload) {
    }

    public AdEventListener5(BindingState adListener, ClickTracker clickListener, OverlayController2 loadListener, EventSetCollection impressionListener) {
        super();
        this.adListener = adListener;
        this.clickListener = clickListener;
        this.loadListener = loadListener;
        this.impressionListener = impressionListener;
    }
}
