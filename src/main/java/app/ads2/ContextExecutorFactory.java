package app.ads2;

/**
 * Builds a new ConfigPair on each get(): the loader pool first, the default pool second, and the
 * ContextScheduler its ContextExecutorProvider makes. ManagerProvider reads the provider field
 * directly. A pool that is not set yet fails before anything is built. ComponentGraph2 builds one
 * under the name InstanceHolder.
 */
public final class ContextExecutorFactory implements Supplier {
    public final Provider2 provider;

    public ContextExecutorFactory(ContextExecutorProvider provider) {
        this.provider = provider;
    }

    @Override
    public final ConfigPair get() {
        Dependencies loaderPool = ThreadPools.loaderPool;
        Checks.checkNotNull(loaderPool);
        Dependencies defaultPool = ThreadPools.defaultPool;
        Checks.checkNotNull(defaultPool);
        ContextScheduler scheduler = (ContextScheduler) this.provider.get();
        return new ConfigPair(loaderPool, defaultPool, scheduler);
    }
}
