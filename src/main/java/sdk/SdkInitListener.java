package sdk;

/**
 * A pool that keeps up to maxPoolSize spare instances for reuse (app.graph.TopologicalSorter
 * creates one of 10 for its edge lists).
 */
public class SdkInitListener<T> {
    public final Object[] pool;
    public int poolSize;

    public SdkInitListener(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }
}
