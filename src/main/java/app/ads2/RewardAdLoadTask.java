/*
 * Turns a rewarded ad request into an asynchronous load. It creates a view from the response
 * parser, collects session components for the request, attaches reward and metadata listeners to
 * the view, and chains a RewardedAdTransform onto the ad state built from the payload. The obj
 * passed to apply is not used. Options come from the event's common data, and the view's timeout
 * comes from the request.
 */
package app.ads2;

public final class RewardAdLoadTask implements ThrowingFunction {
    public final AdObject requestInfo;
    public final AdSignalProvider2 loaderContext;
    public final TimedEvent adRequest;
    public final AdCallbackProvider callbackProvider;

    public RewardAdLoadTask(AdSignalProvider2 loaderContext, AdObject requestInfo, TimedEvent adRequest, AdCallbackProvider callbackProvider) {
        this.loaderContext = loaderContext;
        this.requestInfo = requestInfo;
        this.adRequest = adRequest;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws WebViewException {
        AdUnitData options = (AdUnitData) adRequest.eventData.common;
        AdViewWrapper view = loaderContext.responseParser.createView(loaderContext.signalRequester.sizeParcel, requestInfo, options);
        view.setTimeout(requestInfo.timeout);
        Deferred deferred = new Deferred();
        AdRequestSignals signals = new AdRequestSignals(adRequest, requestInfo, null);
        // The handler gets the deferred before the components exist, so it can receive them once
        // they are collected.
        ContextRequest contextRequest = new ContextRequest(new RewardedAdHandler(loaderContext.context, loaderContext.responseParser, loaderContext.signalRequester, loaderContext.adSettings, requestInfo, deferred, view, loaderContext.callback, loaderContext.signalsEnabled), view);
        AdSessionComponents items = loaderContext.signalCollector.collect(signals, contextRequest);
        // Resolving here hands the collected components to RewardedAdHandler through the deferred.
        deferred.resolve(items);
        view.addEventListener("/reward", new RewardEventHandler(items.getConfig()));
        items.getMetadata().addListener(new AdViewListener(view), ThreadPools.inlinePool);
        // The callback is passed only when signals are enabled; otherwise null is passed.
        items.getResultSource().bind(view, true, loaderContext.signalsEnabled ? loaderContext.callback : null);
        items.getResultSource();
        AdPayload payload = requestInfo.payload;
        // Applies the transform to the state made from the payload's content and source, using the
        // context's executor.
        return Tasks2.chainAsync(AdStateInfo.create(view, payload.content, payload.source), new RewardedAdTransform(view, requestInfo, items), loaderContext.executor);
    }
}
