package app.ads2;

/**
 * Provider of a shared thread pool. Variant 0 supplies ThreadPools.loaderPool, any other variant
 * ThreadPools.defaultPool; a missing pool fails the null check.
 */
public final class SharedResourceHolder implements Provider2 {
    public final int variant;

    public SharedResourceHolder(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        Dependencies pool = this.variant == 0 ? ThreadPools.loaderPool : ThreadPools.defaultPool;
        Checks.checkNotNull(pool);
        return pool;
    }
}
