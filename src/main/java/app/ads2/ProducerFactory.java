/*
 * Supplier whose get() builds one of five products chosen by type, from a provider and a
 * dependency whose meaning changes per type. Types 0, 2 and 4 pair a listener from the provider
 * with an executor, and type 1 pairs an ad object with a JSON object. Type 3 reads the WebView
 * cookie manager through a task pipeline with a one-second timeout and an exception fallback, then
 * starts the stage. Any type other than 0 to 3 takes the default branch.
 */
package app.ads2;

import android.content.Context;
import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.zzt;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class ProducerFactory implements Supplier {
    public final Object dependency;
    public final Provider2 provider;
    public final int type;

    @Override
    public final Object get() {
        int type = this.type;
        Object dependency = this.dependency;
        Provider2 provider = this.provider;
        switch (type) {
            case 0: {
                DefaultProvider defaultProvider = (DefaultProvider) provider.get();
                // For type 0 the dependency is a provider that resolves to the executor.
                Executor executor = (Executor) ((Provider2) dependency).get();
                return new ExecutorPair(defaultProvider, executor);
            }
            case 1: {
                // Type 1 needs provider to be a GotoTable and dependency a JsonResult whose value
                // is a non-null JSONObject, checked below.
                AdObject adObject = ((GotoTable) provider).getAdObject();
                JSONObject json = (JSONObject) ((JsonResult) dependency).source.value;
                Checks.checkNotNull(json);
                return new AdJsonPair(adObject, json);
            }
            case 2: {
                AdEventSink adEventSink = (AdEventSink) provider.get();
                ListeningExecutor defaultPool = ThreadPools.defaultPool;
                Checks.checkNotNull(defaultPool);
                return new ExecutorPair(adEventSink, defaultPool);
            }
            case 3: {
                TaskPipeline pipeline = (ScheduledTask) provider.get();
                Context context = (Context) ((Provider2) dependency).get();
                // The cookie manager is looked up for the context before the task is built and
                // handed to the callable.
                CookieManager manager = zzt.zzq().zzb(context);
                TransactionType transactionType = TransactionType.WEBVIEW_COOKIE;
                SwitchingCallable callable = new SwitchingCallable(manager, 0);
                TaskExecutor source = pipeline.source;
                CompletedFuture emptyResult = TaskPipeline.emptyResult;
                List list = Collections.emptyList();
                // The cookie task runs on the pipeline's source and is limited to one second
                // through the pipeline's scheduler.
                ChainedFuture timedFuture = Tasks2.withTimeout(source.submitTask(callable), 1L, TimeUnit.SECONDS, pipeline.scheduler);
                // Stage tagged WEBVIEW_COOKIE, with a null label, an empty input result and no
                // dependencies.
                PipelineStage stage = new PipelineStage(pipeline, transactionType, null, emptyResult, list, timedFuture);
                Checks checks = Checks.INSTANCE;
                FallbackFunction fallback = new FallbackFunction(checks, 1);
                Object stageType = stage.type;
                String label = stage.label;
                ChainedFuture inputFuture = stage.inputFuture;
                List dependencies = stage.dependencies;
                TaskPipeline stagePipeline = stage.pipeline;
                TaskExecutor stageSource = stagePipeline.source;
                // Any Exception from the stage future is mapped by the fallback function on the
                // pipeline's executor.
                CatchingFuture catchingFuture = Tasks2.transformTyped(stage.future, Exception.class, fallback, stageSource);
                // A new stage with the same fields but the catching future replaces the original,
                // and start() is called on it.
                return new PipelineStage(stagePipeline, stageType, label, inputFuture, dependencies, catchingFuture).start();
            }
            default: {
                ErrorReportingCallback errorReportingCallback = (ErrorReportingCallback) provider.get();
                ListeningExecutor inlinePool = ThreadPools.inlinePool;
                return new ExecutorPair(errorReportingCallback, inlinePool);
            }
        }
    }

    /**
     * Fixes type 4, so get() takes the default branch, which reads only provider.
     */
    public ProducerFactory(AdSignalsWrapper adSignalsWrapper, Provider2 provider2) {
        this.type = 4;
        this.dependency = adSignalsWrapper;
        this.provider = provider2;
    }

    public ProducerFactory(Provider2 provider2, Provider2 provider22, int i) {
        this.type = i;
        this.provider = provider2;
        this.dependency = provider22;
    }
}
