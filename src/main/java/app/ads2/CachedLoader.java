/*
 * Loads a result for a LoadRequest in two stages: first it resolves an AdRequestState through an
 * AdResponseBuilder, then it hands that state to a CacheLoader. When the builder has no state yet
 * and CacheFlags.USE_CACHE is off, the state is built directly. With the flag on, the state is
 * derived from a cache key that a staged CacheKeyTask computes, and AdLoadException falls back to
 * CacheKeyFallback. Every transform runs on the executor given at construction. Any exception from
 * the final stage is handled by ExceptionToNullFunction.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class CachedLoader implements ResultProcessor
{
    public final InMemoryCache cache;
    public final Executor executor;
    public final Repository repository;

    public CachedLoader(final Repository repository, final ListeningExecutor executor) {
        this.cache = new InMemoryCache(0);
        this.repository = repository;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture process(final LoadRequest loadRequest, final TaskFactory2 loadOptions) {
        return this.loadWithCache(loadRequest, loadOptions, null);
    }

    @Override
    public final Object getState() {
        return null;
    }

    public final ListenableFuture loadWithCache(final LoadRequest loadRequest, final TaskFactory2 loadOptions, final ComponentProvider loadContext) {
        Repository repository;
        Executor executor;
        final AdResponseBuilder adResponseBuilder = new AdResponseBuilder(repository = this.repository, loadContext, executor = this.executor);
        final AdRequestState adRequestState = adResponseBuilder.adRequestState;
        ListenableFuture stateFuture;
        if (adRequestState == null) {
            ListenableFuture pendingState;
            if (!(Boolean) CacheFlags.USE_CACHE.value()) {
                // The new state is stored on the builder before it is wrapped, so the builder
                // holds it for the later stages.
                pendingState = Tasks2.wrapNullable(adResponseBuilder.adRequestState = new AdRequestState(null, adResponseBuilder.buildResponse()));
            }
            else {
                final CacheComponent component = loadContext.getComponent();
                final RequestConfig config = ((RepositoryImpl)repository).config;
                final TaskStage stage = TaskStage.GET_CACHE_KEY;
                final StagedTask task = component.taskContext.newTask();
                final StagedTask cacheKeyTask = component.taskRunner.begin(task, stage).apply(new CacheKeyTask(component, config)).build();
                // The callback is attached to the key task itself and runs on the component's
                // callback executor, separately from the transform chain below.
                Tasks2.addCallback(cacheKeyTask, new CacheCallback(component, 1), component.callbackExecutor);
                // If the key lookup fails with AdLoadException, CacheKeyFallback supplies the
                // state instead of letting the whole load fail.
                pendingState = Tasks2.catchingOf(Tasks2.transform(ChainedFuture.from(cacheKeyTask), new RequestStateFunction(adResponseBuilder, 0), executor), AdLoadException.class, new CacheKeyFallback(adResponseBuilder), executor);
            }
            stateFuture = Tasks2.transform(pendingState, StateToRequestFunction.INSTANCE, executor);
        }
        else {
            // A state already on the builder skips both the flag check and the key lookup.
            stateFuture = Tasks2.wrapNullable(adRequestState);
        }
        return Tasks2.catchingOf(Tasks2.catchingAsync(ChainedFuture.from(stateFuture), new CacheLoader(this, loadContext), executor), Exception.class, new ExceptionToNullFunction(), executor);
    }
}
