// Stand-in for the Google Mobile Ads SDK's overlay.AdOverlayInfoParcel: what an ad overlay shows
// (the ad view, its listeners, the overlay's mode and settings, the ad's content). The parts are
// kept in the order the SDK passes them.
package com.google.android.gms.ads.internal.overlay;

public final class AdOverlayInfoParcel {
    public final Object[] parts;

    public AdOverlayInfoParcel(Object listenerA, Object adView, Object listenerB, Object listener, Object mode,
                               Object adConfig, Object label, Object overlayConfig, Object mimeType, Object body,
                               Object adUnit, Object timeoutListener) {
        this.parts = new Object[] {listenerA, adView, listenerB, listener, mode, adConfig, label, overlayConfig,
                mimeType, body, adUnit, timeoutListener};
    }
}
