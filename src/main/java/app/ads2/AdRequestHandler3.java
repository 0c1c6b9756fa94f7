/*
 * Loads an ad by wrapping the event and request, with this handler, in a RequestCallable and
 * submitting it to taskRunner, which returns a future for the result. A request is eligible only
 * when the event's timestamp target holds a non-null value and the SignalTaskFactory stored as
 * adLoader also accepts it.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class AdRequestHandler3 implements AdLoader3 {
    public final AdStorage adStorage;
    public final ScheduledExecutorService scheduler;
    public final ListeningExecutor taskRunner;
    public final AdLoaderFactory adSignals;
    public final SignalTaskFactory adLoader;

    public AdRequestHandler3(AdLoaderFactory adSignals, SignalTaskFactory adLoader, AdStorage adStorage, ScheduledExecutorService scheduler, ListeningExecutor taskRunner) {
        this.adSignals = adSignals;
        this.adLoader = adLoader;
        this.adStorage = adStorage;
        this.scheduler = scheduler;
        this.taskRunner = taskRunner;
    }

    @Override
    public final ListenableFuture request(TimedEvent signal, AdObject request) {
        RequestCallable callable = new RequestCallable(this, signal, request);
        return this.taskRunner.submitTask(callable);
    }

    @Override
    public final boolean isEligible(TimedEvent signalGroup, AdObject requestContext) {
        // The cast requires the target to be an AdRequestInfo. The null test runs first, so
        // adLoader is not consulted when there is no value.
        return ((AdRequestInfo) signalGroup.timestamp.target).getValue() != null && adLoader.isEligible(signalGroup, requestContext);
    }
}
