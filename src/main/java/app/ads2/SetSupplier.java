/*
 * Supplier that gets FeatureFlags from the provider and builds the event kind set through
 * EventKind.filter with the default thread pool. Both the pool and the resulting set are
 * null-checked.
 */
package app.ads2;

import java.util.Set;

public final class SetSupplier implements Supplier {
    public final Provider2 source;

    public SetSupplier(Provider2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        FeatureFlags featureFlags = (FeatureFlags) source.get();
        ListeningExecutor defaultPool = ThreadPools.defaultPool;
        Checks.checkNotNull(defaultPool);
        Set filter = EventKind.filter(featureFlags, defaultPool);
        Checks.checkNotNull(filter);
        return filter;
    }
}
