/*
 * Loads and assembles rewarded ads obtained by bidding, through a remote adapter. loadAd gives the
 * ad's RTB data to the adapter held in the envelope, then requests a rewarded interstitial when
 * the format type is 3 and a plain rewarded ad otherwise. Each request carries the bid response,
 * the server parameters as JSON text, the ad request, the wrapped context and a listener proxy for
 * the envelope. createAd builds a REWARDED-format adapter config and gets components from the
 * loader factory. It gives their metadata to the config and their snapshot to the envelope's host,
 * and returns the created session.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.util.zze;

import org.json.JSONObject;

/**
 * Implementation of {@link AdRenderer} which loads rewarded ads via Real Time Bidding (RTB).
 */
public final class RewardedRtbLoader implements AdRenderer {

  public final Context context;
  public final RewardedLoaderFactory loaderFactory;

  public RewardedRtbLoader(Context context, RewardedLoaderFactory loaderFactory) {
    this.context = context;
    this.loaderFactory = loaderFactory;
  }

  @Override
  public final void loadAd(TimedEvent event,
                           AdObject ad,
                           AdEnvelope envelope) throws WrappedException5 {
    // A RemoteException from any adapter call is logged and not rethrown, so loadAd then returns
    // normally.
    try {
      // The envelope's payload must be an AdServiceProxy and its host an AdServiceCallback, or the
      // casts throw ClassCastException, which is not caught here.
      AdServiceProxy adapter = (AdServiceProxy) envelope.payload;

      // The RTB data is set before either load call, so it is present when the load starts.
      adapter.setRtbData(ad.rtbAdapterData);

      FlagLoader timestamp = event.timestamp;

      int adType = ((AdAdapterConfig) timestamp.target).formatInfo.formatType;
      Context ctx = this.context;
      DataReadyListener host = envelope.host;
      JSONObject serverParameters = ad.serverParameters;

      if (adType == 3) {

        adapter.loadRtbRewardedInterstitialAd(ad.bidResponse, serverParameters.toString(), ((AdAdapterConfig) timestamp.target).adRequest,
                            new app.wrapper.ContextWrapper2<>(ctx),
                            new AdListenerProxy(envelope),
                            (AdServiceCallback) host);

      } else {
        adapter.loadRtbRewardedAd(ad.bidResponse, serverParameters.toString(), ((AdAdapterConfig) timestamp.target).adRequest,
                            new app.wrapper.ContextWrapper2<>(ctx),
                            new AdListenerProxy(envelope),
                            (AdServiceCallback) host);
      }

    } catch (RemoteException e) {
      zze.zzb("Remote exception loading a rewarded RTB ad", e);
    }
  }

  @Override
  public final Object createAd(TimedEvent event,
                               AdObject ad,
                               AdEnvelope envelope) throws WrappedException5, CodedException {
    AppOpenAdConfig appOpenAdAdapterConfig = new AppOpenAdConfig(ad, (AdServiceProxy) envelope.payload, AdFormat.REWARDED);
    AdRequestSignals adRequestSignals = new AdRequestSignals(event, ad, envelope.requestId);
    ContextRequest rewardedAdRequestInfo = new ContextRequest(appOpenAdAdapterConfig);
    AdSessionComponents loadResult = this.loaderFactory.createComponents(adRequestSignals, rewardedAdRequestInfo);
    // The metadata comes from the components, so it can be set only after they are created; the
    // host gets the snapshot before the session is returned.
    appOpenAdAdapterConfig.metadata = loadResult.getMetadata();
    AdCallbackSink rewardedAdCallback = (AdCallbackSink) envelope.host;
    rewardedAdCallback.setAdapterListener(loadResult.assembleSnapshot());
    return loadResult.createSession();
  }
}
