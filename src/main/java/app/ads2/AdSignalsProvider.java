/*
 * Builds an AdLoader5 on each get() call from fourteen dependencies taken from the injected
 * providers and the shared thread pools. The map, config-map and manager providers are not asked
 * for a value. They are cast to their concrete types, and their inner providers are read, so the
 * composite SignalsProvider, ConfigMap and AdManager are constructed here. Every cast assumes the
 * concrete provider type passed to the constructor, and a mismatch fails with ClassCastException
 * when get() runs.
 */
package app.ads2;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class AdSignalsProvider implements InstanceFactory {
    /**
     * Several field names do not match what get() does with the field. versionProvider supplies
     * the ListenerForwarder, scriptProvider the ClientInfo and clockProvider the TimedService.
     * csiProvider is treated as a ManagerProvider and csiRootProvider as an AdLoggerSupplier, so
     * match fields by their use in get() rather than by name.
     */
    public final Provider2 signalsProvider;
    public final Provider2 contextProvider;
    public final Provider2 settingsProvider;
    public final Provider2 mapProvider;
    public final Provider2 adSignalsProvider;
    public final Provider2 versionProvider;
    public final Provider2 configProvider;
    public final Provider2 clockProvider;
    public final Provider2 scriptProvider;
    public final Provider2 listProvider;
    public final Provider2 adLoaderProvider;
    public final Provider2 csiProvider;
    public final Provider2 csiRootProvider;

    /**
     * Arguments are stored by position. Swapping two Provider2 arguments at the call site still
     * compiles, but get() then casts the wrong object. Only the last two parameters are typed; the
     * others are checked only by the casts in get().
     */
    public AdSignalsProvider(Provider2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24, Provider2 provider25, Provider2 provider26, Provider2 provider27, Provider2 provider28, Provider2 provider29, Provider2 provider210, Provider2 provider211, ManagerProvider managerProvider, AdLoggerSupplier adLoggerSupplier) {
        this.signalsProvider = provider2;
        this.contextProvider = provider22;
        this.settingsProvider = provider23;
        this.mapProvider = provider24;
        this.adSignalsProvider = provider25;
        this.versionProvider = provider26;
        this.configProvider = provider27;
        this.clockProvider = provider28;
        this.scriptProvider = provider29;
        this.listProvider = provider210;
        this.adLoaderProvider = provider211;
        this.csiProvider = managerProvider;
        this.csiRootProvider = adLoggerSupplier;
    }

    @Override
    public final Object get() {
        SignalService signalService = ((ServiceSupplier) this.signalsProvider).get();
        AdAdapterConfig config = ((ValueSupplier2) this.contextProvider).getValue();
        ScheduledTask task = (ScheduledTask) this.settingsProvider.get();
        // mapProvider is never called through get(). Its two snapshots are read directly, which
        // builds the same kind of SignalsProvider that MapProvider.get() returns.
        MapProvider mapSource = (MapProvider) this.mapProvider;
        Map first = ((MapValueSnapshot) mapSource.firstProvider).get();
        Map second = ((MapValueSnapshot) mapSource.secondProvider).get();
        SignalsProvider signals = new SignalsProvider(first, second);
        MediaService mediaService = ((MediaServiceFactory) this.adSignalsProvider).get();
        ListenerForwarder forwarder = (ListenerForwarder) this.versionProvider.get();
        TimedEvent timedEvent = (TimedEvent) this.configProvider.get();
        TimedService timedService = ((ServiceFactory16) this.clockProvider).get();
        ClientInfo clientInfo = ((ClientInfoProvider) this.scriptProvider).get();
        // The static default pool is read once here and reused for the ConfigMap, the
        // ManagerHelper, the AdManager and the loader itself.
        Dependencies defaultPool = ThreadPools.defaultPool;
        Checks.checkNotNull(defaultPool);
        // The ConfigMap combines the supplier's raw map with a SignalSet that wraps the current
        // contents of the handle set, and both are bound to the default pool.
        ConfigMapSupplier configMapSupplier = (ConfigMapSupplier) this.listProvider;
        Map map = ((MapHolder) configMapSupplier.mapHolder).map;
        Checks.checkNotNull(defaultPool);
        Set set = ((HandleSet) ((SetSupplier) configMapSupplier.setSupplier).handles).get();
        SignalSet signalSet = new SignalSet(set);
        ConfigMap configMap = new ConfigMap(map, defaultPool, signalSet);
        ErrorMapper errorMapper = (ErrorMapper) this.adLoaderProvider.get();
        // The AdManager is assembled by hand from ManagerProvider's nested providers: a
        // ContextScheduler from the context and the scheduled executor, then a ManagerHelper that
        // takes the background pool before the default pool, then the manager's own task.
        ManagerProvider managerProvider = (ManagerProvider) this.csiProvider;
        Checks.checkNotNull(defaultPool);
        HelperProvider helperProvider = (HelperProvider) managerProvider.helperProvider;
        Dependencies backgroundPool = ThreadPools.backgroundPool;
        Checks.checkNotNull(backgroundPool);
        SchedulerProvider schedulerProvider = (SchedulerProvider) helperProvider.schedulerProvider;
        Context context = ((ContextHolder2) schedulerProvider.contextProvider).getContext();
        ScheduledExecutorService service = (ScheduledExecutorService) schedulerProvider.executorProvider.get();
        ContextScheduler contextScheduler = new ContextScheduler(context, service);
        ManagerHelper managerHelper = new ManagerHelper(backgroundPool, defaultPool, contextScheduler);
        ScheduledTask managerTask = (ScheduledTask) managerProvider.taskProvider.get();
        AdManager adManager = new AdManager(defaultPool, managerHelper, managerTask);
        AdLogger adLogger = ((AdLoggerSupplier) this.csiRootProvider).get();
        // The SignalsProvider, SignalSet, ConfigMap, ContextScheduler, ManagerHelper and AdManager
        // passed in here are created fresh on every call.
        return new AdLoader5(signalService, config, task, signals, mediaService, forwarder, timedEvent, timedService, clientInfo, defaultPool, configMap, errorMapper, adManager, adLogger);
    }
}
