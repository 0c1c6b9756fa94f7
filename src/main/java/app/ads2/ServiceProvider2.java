/*
 * Supplier that builds a new AdLoaderService on each get, from a Context, an Executor and a
 * DataStore fetched from three providers. A provider yielding another type makes the cast throw.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProvider2 implements Supplier {
    public final Provider2 contextProvider;
    public final Provider2 dataProvider;
    public final Provider2 executorProvider;

    /**
     * The parameter order is context, executor, then data.
     */
    public ServiceProvider2(Provider2 contextProvider, Provider2 executorProvider, InstanceProvider dataProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        return new AdLoaderService((Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (DataStore) this.dataProvider.get());
    }
}
