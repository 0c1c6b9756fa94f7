/*
 * Loads and renders app open RTB ads through the AdServiceProxy carried in the envelope payload.
 * loadAd applies the ad object's config and then sends the load request, with callbacks going to
 * an AdLoadCallbackAdapter and the envelope host. A RemoteException is logged and rethrown as
 * WrappedException5. renderAd wraps the same proxy in an AppOpenAdConfig, builds a ServiceGraph
 * through the injected factory, and returns the graph's root after giving the host a snapshot.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.util.zze;

import app.wrapper.ContextWrapper2;

public final class AppOpenRtbLoader implements AdRenderer {
    public final Context context;
    public final AbstractFactory adLoaderManager;

    public AppOpenRtbLoader(Context context, AbstractFactory adLoaderManagerFactory) {
        this.context = context;
        this.adLoaderManager = adLoaderManagerFactory;
    }

    @Override
    public final void loadAd(TimedEvent task, AdObject adObject, AdEnvelope envelope) throws WrappedException5 {
        try {
            ((AdServiceProxy) envelope.payload).applyConfig(adObject.config);
            ((AdServiceProxy) envelope.payload).loadRtbAppOpenAd(adObject.adUnit, adObject.extras.toString(), ((AdRequestInfo) task.timestamp.target).requestConfig, new ContextWrapper2<>(this.context), new AdLoadCallbackAdapter(envelope), (AdServiceCallback) envelope.host);
        } catch (RemoteException e) {
            zze.zzb("Remote exception loading an app open RTB ad", e);
            throw new WrappedException5(e);
        }
    }

    @Override
    public final Object renderAd(TimedEvent task, AdObject adObject, AdEnvelope envelope) throws WrappedException5, CodedException {
        AppOpenAdConfig appOpenAdConfig = new AppOpenAdConfig(adObject, (AdServiceProxy) envelope.payload, AdFormat.APP_OPEN_AD);
        AdRequestSignals adRequest = new AdRequestSignals(task, adObject, envelope.requestId);
        AdSignalsWrapper signalsWrapper = new AdSignalsWrapper(appOpenAdConfig, null);
        IntHolder intHolder = new IntHolder(adObject.signals);
        ServiceGraph createServiceGraph = this.adLoaderManager.create(adRequest, signalsWrapper, intHolder);
        // Status and snapshot are taken from the newly built graph before its root is returned.
        appOpenAdConfig.activity = createServiceGraph.getStatus();
        ((AdCallbackSink) envelope.host).setSnapshot(createServiceGraph.buildSnapshot());
        return createServiceGraph.getRoot();
    }
}
