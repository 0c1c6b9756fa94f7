/*
 * Relays three load callbacks to the AdCallbackSink held in the envelope's host field. Each call
 * casts the host again, so the host must be an AdCallbackSink whenever a callback arrives, or a
 * ClassCastException follows.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AdLoadCallbackAdapter extends ListenerBase {

    public final AdEnvelope listener;

    public AdLoadCallbackAdapter(final AdEnvelope envelope) {
       this.listener = envelope;
    }

    @Override
    public final void onAdFailedToLoad(final String errorMessage) throws RemoteException {
        final AdCallbackSink bridge = (AdCallbackSink) listener.host;
        // Failures always go to the sink with code 0 and the given message.
        bridge.reportError(0, errorMessage);
    }

    @Override
    public final void onAdLoaded(final zze error) throws RemoteException {
        final AdCallbackSink bridge = (AdCallbackSink) listener.host;
        bridge.reportLoaded(error);
    }
    
    @Override
    public final void onAdOpened() throws RemoteException {
        final AdCallbackSink bridge = (AdCallbackSink) listener.host;
        bridge.reportOpened();
    }
}
