/*
 * Supplier that builds a new ClockSource2 on each get call, from the default thread pool and
 * values pulled from its providers.
 */
package app.ads2;

import android.content.Context;

public final class ServiceFactory16
        implements Supplier {

    /**
     * Set to ReturnRegistry.defaultReturn for every instance rather than taken from the
     * constructor.
     */
    public final Provider2 appConfig = ReturnRegistry.defaultReturn;
    public final Provider2 contextProvider;
    public final Provider2 requestFactory;
    public final Provider2 signalProvider;
    public final Provider2 contextSource;
    public final Provider2 clockSource;

    /**
     * The concrete arguments are stored in Provider2 fields and get casts them back to these
     * types; the casts hold because the fields are final and are set only here.
     */
    public ServiceFactory16(ContextModule contextModule, ServiceExecutorFactory serviceFactory, Provider2 signalProvider, ContextHolder2 contextSource, ConfigHolder2 configHolder) {
        this.contextProvider = contextModule;
        this.requestFactory = serviceFactory;
        this.signalProvider = signalProvider;
        this.contextSource = contextSource;
        this.clockSource = configHolder;
    }

    @Override
    public final ClockSource2 get() {
        Dependencies pool = ThreadPools.defaultPool;
        // The pool is validated before any provider is read.
        Checks.validate(pool);
        ContextModule module = (ContextModule) this.contextProvider;
        ContextHolder2 holder = (ContextHolder2) module.holder;
        // The first context comes from the module's holder and is wrapped as an
        // ApplicationContext; the second is read directly from contextSource.
        Context context = holder.getContext();
        ApplicationContext appContext = new ApplicationContext(context);
        Provider2 requestFactory = this.requestFactory;
        AdMetadata metadata = HandleFactory.create(requestFactory);
        // The monitor is fetched from its provider on every call rather than cached.
        CuiMonitor monitor = (CuiMonitor) this.signalProvider.get();
        ContextHolder2 source = (ContextHolder2) this.contextSource;
        Context sourceContext = source.getContext();
        ConfigHolder2 configHolder = (ConfigHolder2) this.clockSource;
        SignalSettings settings = configHolder.getSettings();
        return new ClockSource2(pool, appContext, metadata, monitor, sourceContext, settings);
    }
}
