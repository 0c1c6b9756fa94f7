/*
 * Builds and loads an ad view from the ad object and timed event given at construction; the
 * argument to apply is ignored. A size parcel made from the ad's names and the dispatcher's
 * context is used to create the view. Signals and render info built around that view go to the
 * dispatcher's settings loader, which yields a worker. The returned future chains state info
 * creation for the view into an ItemMapper over that worker, all on the inline pool.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.List;

/**
 * Worker for dispatching ad loads.
 */
public final class AdRequestFunction implements ThrowingFunction {

  public final AdLoadDispatcher requestFactory;
  public final TimedEvent requestParams;
  public final AdObject adRequest;

  public AdRequestFunction(
      AdLoadDispatcher requestFactory, TimedEvent requestParams, AdObject adRequest) {
    this.requestFactory = requestFactory;
    this.requestParams = requestParams;
    this.adRequest = adRequest;
  }

  @Override
  public ListenableFuture apply(Object ignored) throws WebViewException {
    AdLoadDispatcher manager = requestFactory;
    List testDataList = adRequest.names;
    AdRequestContext pool = manager.context;
    zzq adRequestParcel = AdSizes.instance.create(pool, testDataList);

    TimedEvent requestParams = this.requestParams;
    AdUnitData actionFactory = (AdUnitData) requestParams.eventData.common;

    AdObject jsonData = adRequest;

    AdViewWrapper adView = manager.repository.createAdView(adRequestParcel, jsonData, actionFactory);

    AdRequestSignals signals = new AdRequestSignals(requestParams, jsonData, null);
    ViewRenderInfo viewInfo =
        new ViewRenderInfo(
            adView,
            adView,
            AdSizes.instance.resolve(adRequestParcel),
            jsonData.fullScreen,
            jsonData.visible,
            jsonData.timeout);

    JavaGrammar worker = manager.settings.load(signals, viewInfo);

    // The worker's state object is initialized with the new view before the cleanup listener is
    // attached, so cleanup can act on a state that already holds the view.
    AdStateInfo originalInfo = (AdStateInfo) worker.stateSupplier.get();
    originalInfo.initialize(adView, false, null);

    // A CleanupListener for the view is attached to the worker's root on the inline pool.
    worker.getRoot().put(new CleanupListener(adView), ThreadPools.inlinePool);

    AdStateInfo info = (AdStateInfo) worker.stateSupplier.get();
    ResponseMeta responseMeta = jsonData.responseMeta;
    ListenableFuture infoFuture =
          AdStateInfo.create(adView, responseMeta.extras, responseMeta.id);
    ThrowingFunction callback = new ItemMapper(worker);
    return Tasks2.chainAsync(infoFuture, callback, ThreadPools.inlinePool);
  }
}
