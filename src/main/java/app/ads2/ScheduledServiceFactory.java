/*
 * Builds a new AdRequestHandler3 on each get call. Its loader factory, signal task factory, queue
 * source and scheduled executor come from four injected providers, which are queried only inside
 * get, not in the constructor. The static default dependency pool is added as the last argument.
 * The defaults field is always set to ReturnRegistry.returnType, whatever the constructor
 * arguments are.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledServiceFactory implements Supplier {
    public final Provider2 adLoaderFactoryProvider;
    public final Provider2 signalTaskFactoryProvider;
    public final Provider2 queueSourceProvider;
    public final Provider2 serviceProvider;
    public final Provider2 defaults;

    public ScheduledServiceFactory(OptionalValue adLoaderFactoryProvider, SignalsFactory signalTaskFactoryProvider, Provider2 queueSourceProvider, Provider2 serviceProvider) {
        ObjectSupplier2 returnType = ReturnRegistry.returnType;
        this.adLoaderFactoryProvider = adLoaderFactoryProvider;
        this.signalTaskFactoryProvider = signalTaskFactoryProvider;
        this.queueSourceProvider = queueSourceProvider;
        this.serviceProvider = serviceProvider;
        this.defaults = returnType;
    }

    @Override
    public final AdRequestHandler3 get() {
        AdLoaderFactory adLoaderFactory = (AdLoaderFactory) this.adLoaderFactoryProvider.get();
        // The signal provider is cast to SignalsFactory to call its typed get, so it must be that
        // type at runtime.
        SignalTaskFactory signalTaskFactory = ((SignalsFactory) this.signalTaskFactoryProvider).get();
        QueueSource queueSource = (QueueSource) this.queueSourceProvider.get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.serviceProvider.get();
        Dependencies dependencies = AdOverlayFragmentFactory.defaultPool;
        // The static pool is passed through checkNotNull before the handler is built.
        Checks.checkNotNull(dependencies);
        return new AdRequestHandler3(adLoaderFactory, signalTaskFactory, queueSource, scheduledExecutorService, dependencies);
    }
}
