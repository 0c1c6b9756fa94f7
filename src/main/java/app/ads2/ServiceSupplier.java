/*
 * Builds a new AdResponseFetcher on each get() from seven injected providers plus a static ad
 * executor. Four dependencies come through a plain get() call, while the context, version info and
 * adapter config are read by casting three providers to concrete holder types. The fourth
 * constructor argument is typed only as Provider2, so it must be a ValueSupplier2 at run time or
 * get() fails with ClassCastException.
 */
package app.ads2;

import android.content.Context;

public final class ServiceSupplier implements Supplier {
    public final Provider2 pgProvider;
    public final Provider2 contextProvider;
    public final Provider2 sdkProvider;
    public final Provider2 appProvider;
    public final Provider2 clockProvider;
    public final Provider2 cacheProvider;
    public final Provider2 settingsProvider;
    public final Provider2 errorProvider;

    public ServiceSupplier(InstanceProvider instanceProvider, ContextHolder2 contextHolder2, ConfigHolder2 configHolder2, Provider2 provider22, Supplier supplier, Provider2 provider23, Provider2 provider24) {
        // The clock comes from the static ReturnRegistry.clock rather than from a constructor
        // argument.
        ClockProvider clock = ReturnRegistry.clock;
        this.pgProvider = instanceProvider;
        this.contextProvider = contextHolder2;
        this.sdkProvider = configHolder2;
        this.appProvider = provider22;
        this.clockProvider = clock;
        this.cacheProvider = supplier;
        this.settingsProvider = provider23;
        this.errorProvider = provider24;
    }

    @Override // app.ads2.Supplier
    public final AdResponseFetcher get() {
        ServiceComponent serviceComponent = (ServiceComponent) this.pgProvider.get();
        ContextHolder2 contextHolder2 = (ContextHolder2) this.contextProvider;
        Context context = contextHolder2.getContext();
        ConfigHolder2 configHolder2 = (ConfigHolder2) this.sdkProvider;
        SignalSettings versionInfo = configHolder2.getVersionInfo();
        ValueSupplier2 valueSupplier2 = (ValueSupplier2) this.appProvider;
        AdAdapterConfig adAdapterConfig = valueSupplier2.getValue();
        ListeningExecutor adSource = Defaults.adSource;
        Checks.checkNotNull(adSource);
        String str = (String) this.cacheProvider.get();
        RequestBatcher requestBatcher = (RequestBatcher) this.settingsProvider.get();
        ErrorMonitor errorMonitor = (ErrorMonitor) this.errorProvider.get();
        // Every call queries the providers again and returns a new fetcher; nothing is cached
        // here.
        return new AdResponseFetcher(serviceComponent, context, versionInfo, adAdapterConfig, adSource, str, requestBatcher, errorMonitor);
    }
}
