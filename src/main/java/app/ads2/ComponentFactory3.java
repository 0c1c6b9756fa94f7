/*
 * Supplier that builds a new AdapterLoader2 on each get() call from a scheduled task, a listening
 * executor, settings and a newly created AppOpenRtbLoader. Nothing is cached, because every call
 * asks each provider again.
 */
package app.ads2;

import android.content.Context;

public final class ComponentFactory3 implements Supplier {
    public final Provider2 clockProvider;
    public final Provider2 dispatcherProvider;
    public final Provider2 contextProvider;
    public final Provider2 settingsProvider;

    public ComponentFactory3(Provider2 clockProvider, Provider2 dispatcherProvider, AdSessionProviderFactory contextProvider, ProtoSourceAdapter settingsProvider) {
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        ScheduledTask scheduledTask = (ScheduledTask) this.clockProvider.get();
        ListeningExecutor listeningExecutor = (ListeningExecutor) this.dispatcherProvider.get();
        // The cast holds because the constructor only accepts an AdSessionProviderFactory for this
        // field; its own context and config providers feed the RTB loader.
        AdSessionProviderFactory adSessionProviderFactory = (AdSessionProviderFactory) this.contextProvider;
        AppOpenRtbLoader rtbLoader = new AppOpenRtbLoader((Context) adSessionProviderFactory.contextProvider.get(), (AbstractFactory) adSessionProviderFactory.configProvider.get());
        // settingsProvider was likewise set from a ProtoSourceAdapter, so its typed get() is
        // called directly.
        return new AdapterLoader2(scheduledTask, listeningExecutor, ((ProtoSourceAdapter) this.settingsProvider).get(), rtbLoader);
    }
}
