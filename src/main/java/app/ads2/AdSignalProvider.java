/*
 * Supplier whose get result depends on the kind chosen at construction. Kind 0 builds an
 * AsyncTaskCallable from the source supplier and the context, submits it to the default thread
 * pool and returns its future. Any other kind returns a new AdLoaderTask built from the default
 * pool, the context and the signal settings.
 */
package app.ads2;

import android.content.Context;

public final class AdSignalProvider implements Supplier {
    public final int kind;
    public final Provider2 sourceProvider;
    public final Provider2 second;
    public final Provider2 configProvider;

    /**
     * The supplier argument is only cast when kind is not 0, and it must then be a ConfigHolder2,
     * or get throws ClassCastException.
     */
    public AdSignalProvider(Provider2 provider, ContextHolder2 contextHolder2, Supplier supplier, int i) {
        this.kind = i;
        this.sourceProvider = provider;
        this.second = contextHolder2;
        this.configProvider = supplier;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Provider2 provider = this.second;
        switch (i) {
            case 0:
                RawSupplier rawSupplier = (RawSupplier) this.sourceProvider.get();
                Context context = ((ContextHolder2) provider).getContext();
                ListeningExecutor customTaskExecutor = ThreadPools.defaultPool;
                Checks.checkNotNull(customTaskExecutor);
                ListenableFuture future = customTaskExecutor.submitTask(new AsyncTaskCallable(rawSupplier, 0, context));
                Checks.checkNotNull(future);
                return future;
            default:
                Dependencies dependencies = ThreadPools.defaultPool;
                Checks.checkNotNull(dependencies);
                Context context2 = ((ContextHolder2) provider).getContext();
                SignalSettings config = ((ConfigHolder2) this.configProvider).getConfig();
                return new AdLoaderTask(dependencies, context2, config);
        }
    }
}
