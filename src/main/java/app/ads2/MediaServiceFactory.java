/*
 * Builds a TimeoutPolicy from injected dependencies each time get() is called. The constructor
 * only stores the providers. get() reads the context straight from the ContextHolder2, asks the
 * other providers for their values through create(), casts each value to the type the
 * TimeoutPolicy constructor takes, and passes eleven arguments in a fixed positional order.
 * Nothing is cached, so every call repeats every create() call and produces a new policy.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class MediaServiceFactory implements Supplier {

    /**
     * Typed as Provider2 but only ever assigned the ContextHolder2 constructor argument, which is
     * what lets get() cast it back without a check.
     */
    public final Provider2 contextProvider;
    public final Provider2 configProvider;
    public final Provider2 cacheProvider;
    public final Provider2 eventProvider;
    public final Provider2 timerProvider;
    public final Provider2 storageProvider;
    public final Provider2 clockProvider;
    public final Provider2 defaultProvider;
    public final Provider2 executor;
    public final Provider2 schedulerProvider;
    public final Provider2 listenerProvider;

    public MediaServiceFactory(
            ContextHolder2 contextProvider,
            Provider2 configProvider,
            Provider2 cacheProvider,
            Provider2 eventProvider,
            Provider2 timerProvider,
            Provider2 storageProvider,
            Provider2 clockProvider,
            Provider2 executor,
            Provider2 schedulerProvider,
            Provider2 listenerProvider) {
        // defaultProvider comes from ReturnRegistry and not from a constructor argument; create()
        // never reads it and takes the ad source from ThreadPools.defaultPool instead.
        AdSourceProvider adSource = ReturnRegistry.adSourceProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.eventProvider = eventProvider;
        this.timerProvider = timerProvider;
        this.storageProvider = storageProvider;
        this.clockProvider = clockProvider;
        this.defaultProvider = adSource;
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final TimeoutPolicy get() {
        Context context = ((ContextHolder2) contextProvider).getContext();
        // These casts are not checked at compile time; a provider that yields another type fails
        // here with a ClassCastException when get() runs.
        TransactionFactory transactionFactory = (TransactionFactory) configProvider.create();
        SignalCollector2 signalCollector = (SignalCollector2) cacheProvider.create();
        AdRuntime runtime = (AdRuntime) eventProvider.create();
        Session session = (Session) timerProvider.create();
        ContentHolder contentHolder = (ContentHolder) storageProvider.create();
        TimeSource timeSource = (TimeSource) clockProvider.create();
        ListeningExecutor adSource = ThreadPools.defaultPool;
        // Checks the shared pool for null before it is placed in the policy.
        Checks.checkNotNull(adSource);
        ScheduledExecutorService executorService = (ScheduledExecutorService) executor.create();
        ErrorMapper errorMapper = (ErrorMapper) schedulerProvider.create();
        RequestBatcher requestBatcher = (RequestBatcher) listenerProvider.create();
        return new TimeoutPolicy(context, transactionFactory, signalCollector, runtime, session, contentHolder, timeSource, adSource, executorService, errorMapper, requestBatcher);
    }
}
