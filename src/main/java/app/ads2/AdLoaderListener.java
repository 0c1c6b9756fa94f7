/*
 * Forwards banner callback events from an adapter to the envelope's host, cast to AdCallbackSink.
 * Load and view-ready events first store the callback or the unwrapped view on the shared adapter
 * wrapper and then call notifyUpdated, so the host already sees the new state when it is notified.
 */
package app.ads2;

import android.os.RemoteException;
import android.view.View;

import wrapper.CallbackPayload;
import app.wrapper.ContextWrapper2;

import com.google.android.gms.ads.internal.client.zze;

public final class AdLoaderListener extends BannerRtbCallbackStub {
    public final AdEnvelope provider;
    public final BannerRtbAdapterWrapper state;

    public AdLoaderListener(BannerRtbAdapterWrapper state, AdEnvelope provider) {
        this.state = state;
        this.provider = provider;
    }

    @Override
    public final void onAdClosed(zze adError) throws RemoteException {
        ((AdCallbackSink) this.provider.host).onAdEvent(adError);
    }

    /**
     * Every error reaches the host with a fixed code of 0 plus the message.
     */
    @Override
    public final void onError(String message) throws RemoteException {
        ((AdCallbackSink) this.provider.host).onError(0, message);
    }

    @Override
    public final void onLoaded(InterscrollerAdCallback interscrollerAdCallback) throws RemoteException {
        this.state.adCallback = interscrollerAdCallback;
        ((AdCallbackSink) this.provider.host).notifyUpdated();
    }

    @Override
    public final void onViewReady(CallbackPayload callbackPayload) throws RemoteException {
        // The payload is unwrapped and cast to View; a payload wrapping anything else throws
        // ClassCastException.
        this.state.bannerView = (View) ContextWrapper2.unwrap(callbackPayload);
        ((AdCallbackSink) this.provider.host).notifyUpdated();
    }
}
