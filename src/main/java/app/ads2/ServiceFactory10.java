/*
 * Supplier that assembles an `AsyncService` from four providers. Each `get` pulls fresh values in
 * a fixed order: context, executor, config, store.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory10 implements Supplier {
    public final Provider2 contextProvider;
    public final Provider2 executorProvider;
    public final Provider2 configProvider;
    public final Provider2 storeProvider;

    public ServiceFactory10(Provider2 context, Provider2 executor, Provider2 config, Provider2 store) {
        this.contextProvider = context;
        this.executorProvider = executor;
        this.configProvider = config;
        this.storeProvider = store;
    }

    /**
     * Builds a new `AsyncService` on every call, so callers needing a single instance must cache
     * the result.
     */
    @Override
    public final Object get() {
        // Each cast throws `ClassCastException` if a provider yields the wrong type, before any
        // service is built.
        Context contextInstance = (Context) contextProvider.get();
        Executor executorInstance = (Executor) executorProvider.get();
        AdRequestFactory2 configInstance = (AdRequestFactory2) configProvider.get();
        ServiceStore storeInstance = (ServiceStore) storeProvider.get();

        return new AsyncService(contextInstance, executorInstance, configInstance, storeInstance);
    }
}
