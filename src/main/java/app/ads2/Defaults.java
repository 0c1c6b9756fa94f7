package app.ads2;

/**
 * The executors the ad code takes by role, each one of the shared ThreadPools pools: the primary
 * and the background work run on the "Default" pool, the secondary work and the ad source's loads
 * on the "Loader" pool.
 */
public final class Defaults {
    public static final ListeningExecutor primaryExecutor = ThreadPools.defaultPool;
    public static final ListeningExecutor backgroundExecutor = ThreadPools.defaultPool;
    public static final ListeningExecutor secondaryExecutor = ThreadPools.loaderPool;
    public static final ListeningExecutor adSource = ThreadPools.loaderPool;

    private Defaults() {
    }
}
