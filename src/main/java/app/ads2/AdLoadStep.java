/*
 * Turns an ad request into a rendered ad view. It creates and configures the view, enrolls it with
 * the module's scheduler as a component, and starts its ad state. It returns a future that
 * finishes the view's lifecycle once the view's size is known.
 */
package app.ads2;

public final class AdLoadStep implements ThrowingFunction {

  public final AdRequestHandler module;
  public final AdObject request;
  public final TimedEvent context;
  public final AdHooks hooks;

  @Override
  public ListenableFuture apply(Object input) throws WebViewException {
    AdRequestHandler module = this.module;
    AdViewWrapper adView =
        module.listener.createAdView(
            module.requestInfo.size,
            request,
            (AdUnitData) this.context.eventData.common);
    adView.setSettings(request.settings);
    Deferred deferred = new Deferred();
    AdRequestSignals signals = new AdRequestSignals(this.context, request, null);
    AdComponent enrolled =
        module.scheduler.createComponent(
            signals,
            new AdSignalsWrapper(
                new OverlayLauncher(
                    module.context,
                    module.config,
                    deferred,
                    request,
                    adView,
                    module.requestInfo,
                    module.enabled,
                    module.signals),
                adView));
    // The overlay launcher was given this deferred before the component existed; resolving it
    // right after creation hands the launcher that component.
    deferred.resolve(enrolled);
    enrolled.getStatus().addListener(new PlayerReleaser(adView), ThreadPools.inlinePool);
    AdStateWrapper adState = enrolled.getAdState();
    // Signals are passed only when the module is enabled; otherwise start receives null.
    adState.start(adView, true, module.enabled ? module.signals : null);
    enrolled.getAdState();
    ResponseMeta meta = request.response;
    // The response's height and width seed the chain, which then runs LifecycleFinisher on the
    // module executor.
    return Tasks2.chainAsync(AdStateInfo.create(
                    adView, meta.height, meta.width),
                new LifecycleFinisher(adView, this.request, enrolled),
                module.executor);
  }

  public AdLoadStep(AdRequestHandler adRequestHandler,
      AdObject adObject,
      TimedEvent timedEvent,
      AdHooks adHooks) {
    this.module = adRequestHandler;
    this.request = adObject;
    this.context = timedEvent;
    this.hooks = adHooks;
  }
}
