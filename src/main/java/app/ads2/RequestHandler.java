/*
 * Continues an ad load once a prefetch step has finished. Given the prefetch outcome, it returns a
 * ready result, serves a cached ad from the state machine's queue, or falls back to a fresh load
 * through the coordinator's retry loader. It also records on the coordinator which component is
 * current: cleared to null when a prefetched or cached ad is used, and set to the component
 * provider when a fresh load starts.
 */
package app.ads2;

public final class RequestHandler implements ThrowingFunction {
    public final LoadCoordinator owner;
    public final LoadRequest request;
    public final AdRequestTask pending;
    public final TaskFactory2 factory;
    public final ComponentProvider options;

    public RequestHandler(LoadCoordinator owner2, LoadRequest loadRequest, AdRequestTask adRequestTask, TaskFactory2 taskFactory2, ComponentProvider componentProvider) {
        this.owner = owner2;
        this.request = loadRequest;
        this.pending = adRequestTask;
        this.factory = taskFactory2;
        this.options = componentProvider;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        LoadCoordinator owner2 = this.owner;
        LoadRequest request = this.request;
        AdRequestTask adRequestTask = this.pending;
        TaskFactory2 taskFactory2 = this.factory;
        ComponentProvider componentProvider = this.options;
        PrefetchResult prefetchResult = (PrefetchResult) obj;
        LoadCoordinator coordinator = owner2;
        if (prefetchResult != null) {
            owner2.getClass();
            AdSettings settings = prefetchResult.settings;
            // Rebuilds the task with the prefetch's settings in place of the original's and keeps
            // every other field.
            AdRequestTask adRequestTask2 = new AdRequestTask(adRequestTask.adRequest, adRequestTask.listener, adRequestTask.adSize, adRequestTask.adUnitId, adRequestTask.executor, adRequestTask.adParams, settings);
            if (prefetchResult.result == null) {
                AdStateMachine stateMachine = owner2.requestSettings;
                CachedAd cachedAd;
                // Setting the state, checking disabled and taking from the queue happen under one
                // lock, so other code locking the same object sees them as one step.
                synchronized (stateMachine) {
                    stateMachine.state = 2;
                    // When disabled, nothing is taken and control falls through to the fresh load.
                    if (stateMachine.isDisabled()) {
                        cachedAd = null;
                    } else {
                        cachedAd = stateMachine.queue.take(adRequestTask2);
                    }
                }
                if (cachedAd != null) {
                    synchronized (owner2) {
                        owner2.currentAd = null;
                    }
                    // The cached ad is adapted asynchronously on the coordinator's executor by a
                    // PrefetchAdapter built with the coordinator and 2.
                    return Tasks2.catchingAsync(cachedAd, new PrefetchAdapter(coordinator, 2), coordinator.executor);
                }
                // No cached ad was found, so the settings are updated and the request is rebuilt
                // with the prefetch's extras before the fresh load below.
                owner2.requestSettings.update(adRequestTask2);
                request = new LoadRequest(request.request, prefetchResult.extras);
            } else {
                synchronized (owner2) {
                    owner2.currentAd = null;
                }
                owner2.requestSettings.update(adRequestTask2);
                // A prefetched result goes straight to the coordinator and skips both the queue
                // and the retry loader.
                return owner2.handleResult(prefetchResult.result, request);
            }
        }
        // Reached with the original request when prefetchResult is null, or with the rebuilt
        // request when no cached ad was found; retryLoader must be a LazyResultHolder.
        ListenableFuture future = ((LazyResultHolder) coordinator.retryLoader).loadWithValue(request, taskFactory2, componentProvider);
        synchronized (coordinator) {
            // currentAd is written only after the load has started.
            coordinator.currentAd = componentProvider;
        }
        return future;
    }
}
