/*
 * Turns each outcome of a response callback into one notification on a controller. A response
 * becomes a SimpleCallback holding a reward item plus the ad unit and request ids copied at
 * construction. Failure and cancel each send a fixed shared instance.
 */
package app.ads2;

import javax.annotation.ParametersAreNonnullByDefault;

public final class ErrorReportingCallback implements Callback4 {
    public final OverlayController2 sink;
    public final AdData error;
    public final String adUnitId;
    public final String requestId;

    public ErrorReportingCallback(OverlayController2 overlayController2, AdObject cacheSettings) {
        this.sink = overlayController2;
        this.error = cacheSettings.rewardData;
        this.adUnitId = cacheSettings.adUnitId;
        this.requestId = cacheSettings.requestId;
    }

    @Override
    @ParametersAreNonnullByDefault
    public final void handleResponse(AdData adData) {
        // Reward data captured at construction takes precedence over the argument. If both are
        // null, the item falls back to type "" and amount 1.
        AdData adData2 = this.error;
        if (adData2 != null) {
            adData = adData2;
        }
        this.sink.notifyAll(new SimpleCallback(adData != null ? new RewardItemStub(adData.type, adData.amount) : new RewardItemStub("", 1), this.adUnitId, this.requestId));
    }

    @Override
    public final void onFailure() {
        this.sink.notifyAll(AdUtils2.INSTANCE);
    }

    @Override
    public final void onCancel() {
        this.sink.notifyAll(Tasks2.instance);
    }
}
