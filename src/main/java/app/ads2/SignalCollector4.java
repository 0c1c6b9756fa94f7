/*
 * Loads an ad in three steps. It builds a component from the request with an InitialStep as its
 * first step, and records that component as lastResult. It then chains the component's
 * preloaded-ad future through a FirstPartyFilter and a ResultMapper, which share one
 * ResultCollector, using the inline executor.
 */
package app.ads2;

public final class SignalCollector4 implements ResultProcessor {
    public ComponentProvider lastResult;
    public final InlineExecutor executor = InlineExecutor.INSTANCE;

    public final ListenableFuture loadAd(LoadRequest request, TaskFactory2 taskFactory, ComponentProvider componentProvider) {
        Chainable componentBuilder = taskFactory.create(request.request);
        componentBuilder.withFirst(new InitialStep());
        ComponentProvider rewardedSingleImpressionProvider = (ComponentProvider) componentBuilder.build();
        // lastResult is replaced before the returned future completes, so getResult gives the most
        // recently built component even while its load is still running.
        this.lastResult = rewardedSingleImpressionProvider;
        AdLoader5 component = rewardedSingleImpressionProvider.getCore();
        ResultCollector collector = new ResultCollector();
        FluentResult fluent = FluentResult.create(component.loadPreloadedAd());
        FirstPartyFilter filter = new FirstPartyFilter(collector, component);
        InlineExecutor inlineExecutor = this.executor;
        return Tasks2.chainAsync(Tasks2.catchingAsync(fluent, filter, inlineExecutor), new ResultMapper(collector, 1), inlineExecutor);
    }

    @Override
    public final ListenableFuture process(LoadRequest loadRequest, TaskFactory2 taskFactory2) {
        // loadAd never reads its componentProvider argument, so process passes null.
        return loadAd(loadRequest, taskFactory2, null);
    }

    @Override
    public final Object getResult() {
        return this.lastResult;
    }
}
