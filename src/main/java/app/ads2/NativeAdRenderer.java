/*
 * Renders ads that carry a custom-render template by building a renderer component from the ad
 * config and chaining its work through task stages. canRender requires a cache factory and a
 * custom render with a template id. render wraps the component's state in a CustomRenderedAd and
 * submits it to the executor as the source of a CUSTOM_RENDER_SYN stage. It then advances to
 * CUSTOM_RENDER_ACK and passes that stage's result future through Tasks2.catchingAsync, using a
 * TransformFunction over the component's renderer future on the inline pool. The future returned
 * comes from building that final stage.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Collections;

public final class NativeAdRenderer implements AdLoader3 {
    public final Context context;
    public final AdLoaderFactory adConfig;
    public final ScheduledTask signalProcessor;
    public final ListeningExecutor staticsProvider;
    public final AdResponse cacheFactory;

    public NativeAdRenderer(Context context, AdLoaderFactory adConfig, ScheduledTask signalProcessor, ListeningExecutor staticsProvider, AdResponse cacheFactory) {
        this.context = context;
        this.adConfig = adConfig;
        this.signalProcessor = signalProcessor;
        this.staticsProvider = staticsProvider;
        this.cacheFactory = cacheFactory;
    }

    @Override
    public final boolean canRender(TimedEvent timedEvent, AdObject adObject) {
        // render depends on this check, because it reads customRender.renderType and templateId
        // without null checks.
        return (this.cacheFactory != null && adObject.customRender != null && adObject.customRender.templateId != null);
    }

    @Override
    public final ListenableFuture render(TimedEvent timedEvent, AdObject adObject) {
        // The view request pairs a blank View with the first ad size, so adSizes must not be
        // empty.
        View view = new View(this.context);
        EmptySetViewRequest emptySetViewRequest = new EmptySetViewRequest(view, (AdSizeParser) adObject.adSizes.get(0));
        // No request id is passed on this path, unlike createAd in the rewarded loader.
        AdRequestSignals adRequestSignals = new AdRequestSignals(timedEvent, adObject, null);
        ScreenComponent nativeAdComponent = this.adConfig.createRenderer(adRequestSignals, emptySetViewRequest);
        CustomRenderedAd nativeAdWrapper = new CustomRenderedAd(nativeAdComponent.buildState(), adObject.customRender.renderType, adObject.customRender.templateId);
        // The SYN stage starts with no inputs, and its source is the task submitted to the statics
        // executor that wraps this renderer and the CustomRenderedAd.
        TaskStage nativeAdSystemSignals = new TaskStage(this.signalProcessor, TransactionType.CUSTOM_RENDER_SYN, TaskBuilder.NULL_RESULT, Collections.emptyList(), this.staticsProvider.submitTask(new IndexedCallable(new ServiceCallback(this, nativeAdWrapper), 2)));
        TaskStage nativeAdSystemSignals2 = nativeAdSystemSignals.nextStage(TransactionType.CUSTOM_RENDER_ACK);
        AdResponseItem nativeAdFuture = Tasks2.wrapNullable(nativeAdComponent.createRenderer());
        TransformFunction nativeAdFunction = new TransformFunction(nativeAdFuture, 1);
        Dependencies awaitMainLooper = ThreadPools.inlinePool;
        // Every field of the ACK stage is copied except the result future, which is replaced by
        // the catchingAsync-wrapped one.
        TaskStage nativeAdSystemSignals3 = new TaskStage(
                nativeAdSystemSignals2.scheduler,
                nativeAdSystemSignals2.stageType,
                nativeAdSystemSignals2.stageKey,
                nativeAdSystemSignals2.inputs,
                nativeAdSystemSignals2.sourceFuture,
                Tasks2.catchingAsync(nativeAdSystemSignals2.resultFuture, nativeAdFunction, awaitMainLooper));
        return nativeAdSystemSignals3.build();
    }
}
