// Stand-in for Unity Ads' SCAR SignalsHandler: receives the collected signals (JSON text) or the
// reason they could not be collected.
package com.unity3d.services.ads.gmascar.handlers;

public interface SignalsHandler {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMessage);
}
