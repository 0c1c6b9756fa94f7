/*
 * Requests ads from a remote ad service for one adapter configuration, and collects RTB signals
 * for it. requestRtbAd prepares the service object carried in the envelope and then asks it for an
 * ad. It picks the plain request or the one carrying extras by comparing the configured minor
 * version with a minimum read from a flag. collectSignals checks that the adapter enables the
 * needed ad types, builds a grammar through the adapter factory, hands its token set to the
 * envelope host and returns the grammar. It also reads callbackHolder, which is assigned outside
 * the constructor.
 */
package app.ads2;

import app.wrapper.ContextWrapper2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;

import org.json.JSONObject;

public final class RtbAdRequester implements AdRenderer {
    public final Context context;
    public final AdapterFactory adapterFactory;
    public final SignalSettings adConfig;
    public Info callbackHolder;

    public RtbAdRequester(Context context, AdapterFactory adapterFactory, SignalSettings adConfig) {
        this.context = context;
        this.adapterFactory = adapterFactory;
        this.adConfig = adConfig;
    }

    @Override
    public final void requestRtbAd(TimedEvent timedEvent, AdConfiguration adConfiguration, AdEnvelope adEnvelope) throws WrappedException5 {
        try {
            Object service = adEnvelope.payload;
            ((AdServiceProxy) service).prepare(adConfiguration.initData);
            int versionCode = this.adConfig.minorVersion;
            int minVersion = (Integer) zzba.zzc().getValue(AdConstants.EXTRAS_MIN_VERSION);
            Context context = this.context;
            DataReadyListener listener = adEnvelope.host;

            AdAdapterConfig adAdapterConfig = (AdAdapterConfig) timedEvent.timestamp.target;
            JSONObject config = adConfiguration.json;

            // A minor version below the minimum, such as 3 against 5, takes the request without
            // extras; an equal or higher version also sends the adapter's extras.
            if (versionCode < minVersion) {
                ((AdServiceProxy) service).requestAd(adConfiguration.requestData, config.toString(), adAdapterConfig.adUnitId, new ContextWrapper2<>(context), new RewardedListenerProxy(this, adEnvelope), (AdServiceCallback) listener);
            } else {
                ((AdServiceProxy) service).requestAdWithExtras(adConfiguration.requestData, config.toString(), adAdapterConfig.adUnitId, new ContextWrapper2<>(context), new RewardedListenerProxy(this, adEnvelope), (AdServiceCallback) listener, ((AdAdapterConfig) timedEvent.timestamp.target).extras);
            }
        } catch (RemoteException e) {
            // RemoteException is wrapped, so callers handle a single checked exception type.
            throw new WrappedException5(e);
        }
    }

    @Override
    public final Object collectSignals(TimedEvent timedEvent, AdConfiguration adConfiguration, AdEnvelope adEnvelope) throws WrappedException5, CodedException {
        // Ad type 6 must appear in the adapter's enabled list, which is checked by its decimal
        // string; otherwise this fails with code 2.
        if (!((AdAdapterConfig) timedEvent.timestamp.target).enabledAdTypes.contains(Integer.toString(6))) {
            throw new CodedException(2, "Unified must be used for RTB.");
        }
        OverlayView overlayView = OverlayView.asInterface(this.callbackHolder);
        // The overlay listener's own ad type must also be enabled; for example, type 3 must match
        // the entry "3". Otherwise this fails with code 1.
        if (!((AdAdapterConfig) timedEvent.timestamp.target).enabledAdTypes.contains(Integer.toString(overlayView.getAdType()))) {
            throw new CodedException(1, "No corresponding native ad listener");
        }
        AdRequestSignals request = new AdRequestSignals(timedEvent, adConfiguration, adEnvelope.requestId);
        OverrideConfig overrideConfig = new OverrideConfig(overlayView, 5);
        ValueHolder2 wrapper = new ValueHolder2(null, null, this.callbackHolder);
        JavaTokenRules tokenRules = this.adapterFactory.create(request, overrideConfig, wrapper);
        ((AdCallbackSink) adEnvelope.host).onTokenSet(tokenRules.createTokenSet());
        return tokenRules.getGrammar();
    }

}
