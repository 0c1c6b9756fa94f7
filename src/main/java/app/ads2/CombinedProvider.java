/*
 * Supplies a new RequestHolder on each get, built from the shared ThreadPools.defaultPool and the
 * config read from the first provider. The second provider is also called on each get.
 */
package app.ads2;

public final class CombinedProvider implements Supplier {
    public final Provider2 sourceProvider;
    public final Provider2 sessionProvider;

    public CombinedProvider(Provider2 sourceProvider, Provider2 sessionProvider) {
        this.sourceProvider = sourceProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        Dependencies dependencies = ThreadPools.defaultPool;
        Checks.checkNotNull(dependencies);
        // sourceProvider must be a ConfigProvider, or this cast throws ClassCastException.
        RequestConfig config = ((ConfigProvider) this.sourceProvider).getValue();
        SessionData session = (SessionData) this.sessionProvider.get();
        return new RequestHolder(dependencies, config);
    }
}
