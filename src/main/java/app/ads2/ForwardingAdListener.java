/*
 * Relays interstitial callback events to the object in the envelope's host field. A string failure
 * becomes notifyFailure with code 0, an error object becomes notifyError, and readiness triggers
 * zzo. The host is cast to AdCallbackSink on every call, so it must implement that interface.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class ForwardingAdListener extends AdListenerStub
{
    public final AdEnvelope holder;
    
    public ForwardingAdListener(final AdEnvelope holder) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
        this.holder = holder;
    }
    
    @Override
    public final void dispatchString(final String s) throws RemoteException {
        ((AdCallbackSink)this.holder.host).notifyFailure(0, s);
    }
    
    @Override
    public final void onAdChanged(final zze zze) throws RemoteException {
        ((AdCallbackSink)this.holder.host).notifyError(zze);
    }
    
    @Override
    public final void onAdReady() throws RemoteException {
        ((AdCallbackSink)this.holder.host).zzo();
    }
}
