package app.ads2;

/**
 * Supplies one of the shared ThreadPools executors, picked by kind in the order ThreadPools builds
 * them: 0 the default pool, 1 the loader pool, 2 the activeview pool, 3 the scheduler, 4 the
 * sequential pool, any other kind the inline pool. The factories that keep one (SchedulerProvider,
 * ProviderFactory, CompositeProvider, ScheduledServiceFactory) read the default pool in their own
 * get(), so the registry instances they take are kind 0.
 */
public final class ObjectSupplier2 implements Supplier {
    public final int kind;

    public ObjectSupplier2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object executor;
        switch (this.kind) {
            case 0:
                executor = ThreadPools.defaultPool;
                break;
            case 1:
                executor = ThreadPools.loaderPool;
                break;
            case 2:
                executor = ThreadPools.activeviewPool;
                break;
            case 3:
                executor = ThreadPools.scheduler;
                break;
            case 4:
                executor = ThreadPools.sequentialPool;
                break;
            default:
                executor = ThreadPools.inlinePool;
                break;
        }
        // The pools are static fields; like the factories that read them, a null one is refused.
        Checks.checkNotNull(executor);
        return executor;
    }
}
