/*
 * Supplies a new AdLoaderContext on each get, built from one value taken from each of nine
 * providers in constructor order. The first provider is a ValueSupplier2 read through getValue.
 * The others are read through get and cast to the types the context takes.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory17 implements ObjectSupplier {
    public final Provider2 module;
    public final Provider2 executorProvider;
    public final Provider2 loggerProvider;
    public final Provider2 contextProvider;
    public final Provider2 storageProvider;
    public final Provider2 networkProvider;
    public final Provider2 configProvider;
    public final Provider2 eventProvider;
    public final Provider2 schedulerProvider;

    public ServiceFactory17(ValueSupplier2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24, Provider2 provider25, Provider2 provider26, Provider2 provider27, Provider2 provider28, Provider2 provider29) {
        this.module = provider2;
        this.executorProvider = provider22;
        this.loggerProvider = provider23;
        this.contextProvider = provider24;
        this.storageProvider = provider25;
        this.networkProvider = provider26;
        this.configProvider = provider27;
        this.eventProvider = provider28;
        this.schedulerProvider = provider29;
    }

    @Override // app.ads2.ObjectSupplier
    public final Object get() {
        AdRequestInfo adRequestInfo = ((ValueSupplier2) this.module).getValue();
        Executor executor = (Executor) this.executorProvider.get();
        // The provider stored as loggerProvider supplies the AdRepository.
        AdRepository adRepository = (AdRepository) this.loggerProvider.get();
        Context context = (Context) this.contextProvider.get();
        // The field names do not match what the providers supply: storage gives AdResponse2,
        // network gives Callback2, config gives UrlLoader, event gives AdConfigHolder and
        // scheduler gives PendingState.
        return new AdLoaderContext(adRequestInfo, executor, adRepository, context, (AdResponse2) this.storageProvider.get(), (Callback2) this.networkProvider.get(), (UrlLoader) this.configProvider.get(), (AdConfigHolder) this.eventProvider.get(), (PendingState) this.schedulerProvider.get());
    }
}
