/*
 * Passes an ad error to a local dispatcher first, then to an optional remote service, logging
 * instead of throwing when a remote call fails.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class RemoteAdEventForwarder implements AdErrorListener2 {
    public final AdEventDispatcher dispatcher;
    public final OverlayAdsService service;

    public RemoteAdEventForwarder(AdEventDispatcher adEventDispatcher, OverlayAdsService overlayAdsService) {
        this.dispatcher = adEventDispatcher;
        this.service = overlayAdsService;
    }

    @Override
    public final void onAdError(zze error) {
        // The local dispatcher is told before any remote call, so it is informed even if the
        // remote side fails.
        this.dispatcher.onAdError(error);
        if (this.service != null) {
            // Each remote call has its own try block, so a failure in the first still lets the
            // error code be sent.
            try {
                this.service.onAdLoaded(error);
            } catch (RemoteException e) {
                AdLog.logWarn("#007 Could not call remote method.", e);
            }
        }
        if (this.service != null) {
            try {
                // Only the numeric code field of the error is sent here.
                this.service.onErrorCode(error.zza);
            } catch (RemoteException e2) {
                AdLog.logWarn("#007 Could not call remote method.", e2);
            }
        }
    }
}
