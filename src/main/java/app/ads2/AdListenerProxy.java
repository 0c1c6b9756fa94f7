/*
 * Relays three callbacks to the envelope's host, which must implement AdCallbackSink or each call
 * throws ClassCastException. A string becomes onError with code 0, an ad change goes to onAdEvent,
 * and onAdReady maps to the host's onStop.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerProxy extends AdListenerStub {
	public final AdEnvelope envelope;

	public AdListenerProxy(final AdEnvelope envelope) {
		super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
		this.envelope = envelope;
	}

	@Override
	public final void dispatchString(final String s) throws RemoteException {
		((AdCallbackSink) this.envelope.host).onError(0, s);
	}

	@Override
	public final void onAdChanged(final zze zze) throws RemoteException {
		((AdCallbackSink) this.envelope.host).onAdEvent(zze);
	}

	@Override
	public final void onAdReady() throws RemoteException {
		((AdCallbackSink) this.envelope.host).onStop();
	}
}
