/*
 * Builds one of four objects on each get(), chosen by the index fixed at construction: 0 gives a
 * ContextSignalSource, 1 an AdLoadTask, 2 an AdSignalProvider2, and any other value a
 * TimeoutSignalTask. The seven providers are cast to whatever type the chosen case expects, so one
 * slot means different things for different indices. The caller must pass providers that match the
 * index, or a cast fails. Nothing is cached, so each call queries the providers again and returns
 * a new object.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory6 implements ComponentSource {
    /**
     * Picks the case in get(); 0, 1 and 2 select their own cases, and every other value, negatives
     * included, takes the default.
     */
    public final int index;
    public final Provider2 contextProvider;
    public final Provider2 configProvider;
    public final Provider2 dataProvider;
    public final Provider2 executorProvider;
    public final Provider2 schedulerProvider;
    public final Provider2 handlerProvider;
    public final Provider2 serviceProvider;
        public ComponentFactory6(Provider2 contextPro, Provider2 configPro, Provider2 dataPro, Provider2 executorPro, Provider2 schedulerPro, Provider2 handlerPro, Provider2 servicePro, int index) {
        this.index = index;
        contextProvider = contextPro;
        configProvider = configPro;
        dataProvider = dataPro;
        executorProvider = executorPro;
        schedulerProvider = schedulerPro;
        handlerProvider = handlerPro;
        serviceProvider = servicePro;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Provider2 executorProvider = this.executorProvider;
        Provider2 serviceProvider = this.serviceProvider;
        Provider2 schedulerProvider = this.schedulerProvider;
        Provider2 handlerProvider = this.handlerProvider;
        Provider2 dataProvider = this.dataProvider;
        Provider2 configProvider = this.configProvider;
        Provider2 contextProvider = this.contextProvider;
        switch (index) {
            // Uses the context, config, data, scheduler, handler and service slots; the executor
            // comes from a shared pool instead of a provider.
            case 0:
                {
                    Context context = ((ContextHolder2)contextProvider).getContext();
                    AdRequestInfo adRequestInfo = ((ValueSupplier2)configProvider).getValue();
                    ClientBundle clientBundle = ((ClientBundleSupplier)dataProvider).get();
                    // ThreadPools.defaultPool is a static shared pool, so every object built here
                    // runs on the same executor whatever providers were given.
                    ListeningExecutor dependencies = ThreadPools.defaultPool;
                    Checks.checkNotNull(dependencies);
                    ScheduledExecutorService service = (ScheduledExecutorService)schedulerProvider.get();
                    CounterState counterState = (CounterState)handlerProvider.get();
                    RequestBatcher requestBatcher = (RequestBatcher)serviceProvider.get();
                    return new ContextSignalSource(context, adRequestInfo, clientBundle, dependencies, service, counterState, requestBatcher);
                }

            case 1:
                {
                    Context context = ((ContextHolder2)contextProvider).getContext();
                    PatternMatcher patternMatcher = (PatternMatcher)configProvider.get();
                    // The TimedEvent is read straight from the supplier's source.value field
                    // rather than through a get call, and it must be non-null.
                    TimedEvent timedEvent = (TimedEvent)((ValueSupplier3)dataProvider).source.value;
                    Checks.checkNotNull(timedEvent);
                    AdObject adObject = ((AdObjectSupplier)executorProvider).getAdObject();
                    AdConfigHolder adConfigHolder = (AdConfigHolder)schedulerProvider.get();
                    Callback2 callback2 = (Callback2)handlerProvider.get();
                    String data = (String)serviceProvider.get();
                    return new AdLoadTask(context, patternMatcher, timedEvent, adObject, adConfigHolder, callback2, data);
                }

            // Here the context slot is a plain provider cast to Context, unlike cases 0 and 1,
            // which call getContext on a ContextHolder2.
            case 2:
                {
                    Context context = (Context)contextProvider.get();
                    SignalSettings sdkVersionInfo = ((ConfigHolder2)configProvider).getSettings();
                    AdRequestInfo adRequestInfo = ((ValueSupplier2)dataProvider).getValue();
                    Executor executor = (Executor)executorProvider.get();
                    SignalCollector signalCollector = (SignalCollector)schedulerProvider.get();
                    AdRepository adRepository = (AdRepository)handlerProvider.get();
                    // A fresh VolumeController is made on each call and is not drawn from any
                    // provider.
                    VolumeController volumeController = new VolumeController();
                    return new AdSignalProvider2(context, sdkVersionInfo, adRequestInfo, executor, signalCollector, adRepository, volumeController);
                }

            // Serves every index other than 0, 1 or 2, so a wrong index silently builds a
            // TimeoutSignalTask.
            default:
                {
                    CsiReporterFactory csiReporterFactory = (CsiReporterFactory)contextProvider.get();
                    // Bundle.getBoolean returns false when "is_gbid" is absent, so a missing key
                    // gives Boolean.FALSE and not null.
                    Boolean isGbid = ((GbidFlagSupplier)configProvider).owner.settings.bundle.getBoolean("is_gbid");
                    Boolean isDebug = ((DebugFlagSupplier)dataProvider).owner.settings.isDebug;
                    ListeningExecutor dependencies = ThreadPools.defaultPool;
                    Checks.checkNotNull(dependencies);
                    // The ad unit id reached through handlerProvider must be non-null for the
                    // build to go ahead.
                    Checks.checkNotNull(((ReturnStringProvider)handlerProvider).source.settings.adUnitId);
                    ScheduledExecutorService service = (ScheduledExecutorService)serviceProvider.get();
                    return new TimeoutSignalTask(csiReporterFactory, isGbid, isDebug, dependencies, service);
                }
        }
    }
}
