/*
 * Supplies one of several objects chosen by type, fetching dependencies from the stored providers
 * anew on every get. The first constructor fixes type 4 and keeps an AdSignalsWrapper that get
 * never reads. The second takes the type and a second Provider2. Types 0, 1 and 4 pair a
 * provider's value with an executor, type 2 wraps a request config with a source holder, and type
 * 3 builds an ExperimentTaskProvider.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SwitchingProvider2 implements Supplier {

    public final Object dependency;
    public final Provider2 dependencyProvider;
    public final int type;

    public SwitchingProvider2(AdSignalsWrapper adSignalsWrapper, Provider2 provider2) {
        this.type = 4;
        this.dependency = adSignalsWrapper;
        this.dependencyProvider = provider2;
    }

    public SwitchingProvider2(Provider2 provider2, Provider2 provider22, int i) {
        this.type = i;
        this.dependencyProvider = provider2;
        this.dependency = provider22;
    }

    @Override
    public final Object get() {
        int type = this.type;
        Object dependency = this.dependency;
        Provider2 dependencyProvider = this.dependencyProvider;
        switch (type) {
            case 0:
                DefaultProvider defaultProvider = (DefaultProvider) dependencyProvider.get();
                // Type 0 needs dependency to be a Provider2, which the second constructor
                // supplies.
                Executor executor = (Executor) ((Provider2) dependency).get();
                return new ExecutorPair(defaultProvider, executor);
            case 1:
                AdEventHandler adEventHandler = (AdEventHandler) dependencyProvider.get();
                Dependencies dependencies = ThreadPools.defaultPool;
                // The shared default pool must exist before it is paired.
                Checks.checkNotNull(dependencies);
                return new ExecutorPair(adEventHandler, dependencies);
            case 2:
                RequestConfig requestConfig = (RequestConfig) dependencyProvider.get();
                // Type 2 casts dependency to ResultAdapter and reads its source provider.
                SourceValue sourceValue = (SourceValue) ((ResultAdapter) dependency).source.get();
                SourceHolder sourceHolder = new SourceHolder(sourceValue);
                return new ConfiguredRequest(requestConfig, sourceHolder);

            case 3:
                Context context = (Context) dependencyProvider.get();
                Dependencies dependencies2 = ThreadPools.defaultPool;
                Checks.checkNotNull(dependencies2);
                return new ExperimentTaskProvider(dependencies2);
            // Any type outside 0 to 3 lands here, including the 4 set by the first constructor,
            // and pairs with the sequential pool.
            default:
                LoadEventHandler loadEventHandler = (LoadEventHandler) dependencyProvider.get();
                return new ExecutorPair(loadEventHandler, ThreadPools.sequentialPool);
        }
    }
}
