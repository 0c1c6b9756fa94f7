/*
 * Forwards load results from the callback stub to the AdCallbackSink held as the envelope's host.
 * A successful load first stores the info in the requester's callbackHolder and then calls
 * onLoaded. A failure string is reported with code 0, and an error object is passed on unchanged.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class RewardedListenerProxy extends AdLoadCallbackStub {
    public final RtbAdRequester listenerState;
    public final AdEnvelope adapterHolder;

    public RewardedListenerProxy(RtbAdRequester rtbAdRequester, AdEnvelope adEnvelope) {
        this.listenerState = rtbAdRequester;
        this.adapterHolder = adEnvelope;
    }

    @Override
    public final void onAdLoaded(Info bundle) throws RemoteException {
        this.listenerState.callbackHolder = bundle;
        ((AdCallbackSink) this.adapterHolder.host).onLoaded();
    }

    @Override
    public final void onAdLoadFailed(String str) throws RemoteException {
        ((AdCallbackSink) this.adapterHolder.host).onFailure(0, str);
    }

    @Override
    public final void onAdLoadError(zze error) throws RemoteException {
        ((AdCallbackSink) this.adapterHolder.host).onError(error);
    }
}
