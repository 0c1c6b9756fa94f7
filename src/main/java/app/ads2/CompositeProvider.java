/*
 * Supplies AdSignalSet objects assembled from two static thread pools, the context and executor
 * held by a ServiceProvider5, and a lazily wrapped config provider. The constructor fixes four
 * providers, two of them from static holders. Each get reads the pools again and builds fresh
 * wrappers, so two calls return different AdSignalSet instances.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new AdSignalSet on every get call from the two thread pools, a ServiceWrapper and the
 * config provider.
 */
public final class CompositeProvider implements Supplier {
    public final Provider2 ioDispatcher;
    public final Provider2 backgroundDispatcher;
    public final Provider2 contextProvider;
    public final Provider2 configProvider;

    /**
     * contextProvider must remain the given ServiceProvider5, because get casts it back to that
     * type to reach its context holder and executor provider.
     */
    public CompositeProvider(ServiceProvider5 serviceProvider5, ProviderFactory6 providerFactory6) {
        SharedResourceHolder sharedResourceHolder = CodecUtil.sharedResource;
        ObjectSupplier2 objectSupplier2 = SupplierRegistry.objectSupplier;
        this.ioDispatcher = sharedResourceHolder;
        this.backgroundDispatcher = objectSupplier2;
        this.contextProvider = serviceProvider5;
        this.configProvider = providerFactory6;
    }

    @Override
    public final AdSignalSet get() {
        Dependencies dependencies = ThreadPools.loaderPool;
        // Both static pools pass through Checks.checkNotNull before any context or executor
        // lookup.
        Checks.checkNotNull(dependencies);
        Dependencies dependencies2 = ThreadPools.defaultPool;
        Checks.checkNotNull(dependencies2);
        ServiceProvider5 serviceProvider5 = (ServiceProvider5) contextProvider;
        ContextHolder2 contextHolder2 = (ContextHolder2) serviceProvider5.contextHolder;
        Context context = contextHolder2.getContext();
        // The executor is fetched again on every get call and shared with the new ServiceWrapper.
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) serviceProvider5.serviceExecutorProvider.get();
        ServiceWrapper seekPoint = new ServiceWrapper(context, scheduledExecutorService);
        // configProvider is passed to HandleFactory.lazy instead of being read here.
        AdMetadata adMetadata = HandleFactory.lazy(configProvider);
        AdSignalSet adSignalSet = new AdSignalSet(dependencies, dependencies2, seekPoint, adMetadata);
        return adSignalSet;
    }
}
