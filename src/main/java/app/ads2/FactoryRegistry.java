/*
 * Finds a loader for a type string. A direct entry in factories wins for any factoryId. Otherwise
 * id 1 asks the delegate provider, but only when options.scheduler is set, and id 4 tries
 * lazyFactories and then fallbacks. Every other id returns null.
 */
package app.ads2;

import java.util.List;
import java.util.Map;

public final class FactoryRegistry
        implements FactoryProvider {

    public final Map factories;
    public final Map fallbacks;
    public final Map lazyFactories;
    public final Provider2 delegateProvider;
    public final CoreRegistry options;

    public FactoryRegistry(Map factories, Map fallbacks, Map lazyFactories, Provider2 delegateProvider, CoreRegistry options) {
        this.factories = factories;
        this.fallbacks = fallbacks;
        this.lazyFactories = lazyFactories;
        this.delegateProvider = delegateProvider;
        this.options = options;
    }

    @Override
    public final AdLoader3 getFactory(int factoryId, String type) {
        AdLoader3 factory = (AdLoader3) factories.get(type);
        if (factory != null) {
            return factory;
        }

        // Loaders found through an id branch are wrapped in a MappedLoader so their results come
        // out as ResultWrapper instances.
        Mapper mapper = (Mapper<LoadResult, ResultWrapper>) ResultWrapper::new;
        switch (factoryId) {
            case 1:
                if (options.scheduler != null) {
                    // The delegate is fetched from the provider anew on each call.
                    FactoryProvider delegate = (FactoryProvider) delegateProvider.get();
                    factory = delegate.getFactory(factoryId, type);
                    if (factory != null) {
                        return new MappedLoader(factory, mapper);
                    }
                }
                return null;

            case 4:
                // A lazy loader takes precedence over a fallback of the same type, and its List
                // results are wrapped instead.
                SourceLoader lazyFactory = (SourceLoader) lazyFactories.get(type);
                if (lazyFactory != null) {
                    return new MappedLoader(lazyFactory, (Mapper<List, ResultWrapper>) ResultWrapper::new);
                }

                AdLoader3 fallback = (AdLoader3) fallbacks.get(type);
                if (fallback != null) {
                    return new MappedLoader(fallback, mapper);
                }
                return null;

            default:
                return null;
        }
    }
}
