/*
 * Interstitial loader with two entry points that both treat adEnvelope.payload as an RtbAdapter.
 * loadRtbAd hands the request straight to that adapter. loadInterstitial builds an interstitial
 * config, a task runner and a loader config, and gets a loader component from the request factory.
 * It then copies the component's status and cache config back into the config and host.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.util.zze;

public final class RtbInterstitialLoader implements AdRenderer {

  public final Context context;
  public final AdRequestFactory2 requestFactory;

  public RtbInterstitialLoader(Context context, AdRequestFactory2 requestFactory) {
    this.context = context;
    this.requestFactory = requestFactory;
  }

  @Override
  public final void loadRtbAd(TimedEvent timedEvent, AdObject adObject, AdEnvelope adEnvelope)
      throws AdException {
    // configure is called with the native ad info before the load call. A RemoteException from
    // either call is logged and rethrown as AdException.
    try {
      ((RtbAdapter) adEnvelope.payload).configure(adObject.nativeAdInfo);
      ((RtbAdapter) adEnvelope.payload).loadRtbInterstitialAd(adObject.adUnit,
                            adObject.requestedAt.toString(),
                            ((AdRequestInfo) timedEvent.timestamp.target).adRequest,
                            new app.wrapper.ContextWrapper2<>(context),
                            new ForwardingAdListener(adEnvelope),
                            (Listener4) adEnvelope.host);
    } catch (RemoteException e) {
      zze.zzb("Remote exception loading a interstitial RTB ad", e);
      throw new AdException(e);
    }
  }

  @Override
  public final Object loadInterstitial(TimedEvent timedEvent, AdObject adObject, AdEnvelope adEnvelope)
      throws AdException, CodedException {
    final AppOpenAdConfig nativeAdConfig =
        new AppOpenAdConfig(adObject, (RtbAdapter) adEnvelope.payload, AdFormat.INTERSTITIAL);

    final TaskRunner taskRunner = new TaskRunner(
        timedEvent,
        adObject,
        adEnvelope.requestId);

    final AdLoaderConfig adLoaderConfig =
        new AdLoaderConfig(
            nativeAdConfig,
            null);

    final AdComponent adLoader =
        requestFactory.createAdLoader(taskRunner, adLoaderConfig);

    // The status and cache config are copied from the created component before its inner loader is
    // returned.
    nativeAdConfig.status = adLoader.getStatus();
    ((AdapterHost) adEnvelope.host).setCacheConfig(adLoader.toCacheConfig());
    return adLoader.getAdLoader();
  }
}
