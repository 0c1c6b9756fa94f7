/*
 * Assembles a new AdRequestHandler on every get call from six injected providers. Four
 * dependencies come through plain get calls. The session config and adapter config are read
 * through typed accessors after casting their providers to ConfigHolder2 and ValueSupplier2. Every
 * handler gets its own fresh VolumeController.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdWorkerProvider implements Supplier {
    public final Provider2 adRequestProvider;
    public final Provider2 contextProvider;
    public final Provider2 executorProvider;
    public final Provider2 listenerProvider;
    public final Provider2 serviceProvider;
    public final Provider2 sessionConfigProvider;

    public AdWorkerProvider(Provider2 contextProvider, ConfigHolder2 sessionConfigProvider, Provider2
            adRequestProvider, Provider2 executorProvider, Provider2 serviceProvider, Provider2 listenerProvider) {
        this.contextProvider = contextProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.adRequestProvider = adRequestProvider;
        this.executorProvider = executorProvider;
        this.serviceProvider = serviceProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        AdRequestHandler adRequestHandler;
        Context context = (Context) this.contextProvider.get();
        // The field is typed Provider2, but the constructor only accepts a ConfigHolder2 for it,
        // so this cast holds for instances built through that constructor.
        SignalSettings requestInfo = ((ConfigHolder2) this.sessionConfigProvider).getVersionInfo();
        AdAdapterConfig adAdapterConfig = ((ValueSupplier2) this.adRequestProvider).getValue();
        Executor executor = (Executor) this.executorProvider.get();
        AdRequestFactory2 adFactoryRegistry = (AdRequestFactory2) this.serviceProvider.get();
        AdRepository adListener = (AdRepository) this.listenerProvider.get();
        VolumeController managerCallback = new VolumeController();
        adRequestHandler = new AdRequestHandler(context, requestInfo, adAdapterConfig, executor, adFactoryRegistry, adListener, managerCallback);
        return adRequestHandler;
    }
}
