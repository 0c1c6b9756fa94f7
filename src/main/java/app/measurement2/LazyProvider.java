/*
 * Defers construction: each call builds a new AppMetadataFunction around a new ProxyHandler made
 * from the stored context and name, so neither exists until call runs.
 */
package app.measurement2;

import app.measurement.AppMetadataFunction;

import java.util.concurrent.Callable;

public final class LazyProvider implements Callable {
    public final AppContext context;
    public final String name;

    public LazyProvider(final AppContext context, final String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * No result is cached, so two calls return two separate instances.
     */
    @Override
    public final Object call() {
        return new AppMetadataFunction(new ProxyHandler(this.context, this.name));
    }
}
