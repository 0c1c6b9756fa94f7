/*
 * Builds one future of collected ad signals for each call. apply wires a fixed set of signal
 * sources from the app config, the service config and the app info parcel. Four of them are
 * wrapped in TimeoutCallable with schedulers taken from the scheduler provider. FlagBuilder.of
 * gathers these, a background source and an array of six more sources, and a SignalAggregator then
 * fills an empty JSONObject from them. The returned future is the aggregator's result, so the
 * sources only run when collect invokes them.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SignalGenerationTask implements ThrowingFunction {
    public final ServiceWiring config;

    public SignalGenerationTask(ServiceWiring serviceWiring) {
        this.config = serviceWiring;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The argument obj is never used; every input comes from the ServiceWiring passed to the
        // constructor.
        ServiceWiring serviceWiring = this.config;
        AppConfig appConfig = serviceWiring.dependencies;
        Context context = (Context) appConfig.session.context;
        Checks.requireNonNull(context);
        // ThreadPools.defaultPool is passed to eight of the sources below and to the aggregator.
        ListeningExecutor adSource = ThreadPools.defaultPool;
        Checks.requireNonNull(adSource);
        ConfigEntry configEntry = serviceWiring.context;
        Checks.requireNonNull(configEntry.appInfo.packageName);
        VersionedModuleProvider versionedModuleProvider = new VersionedModuleProvider();
        Provider2 provider2 = appConfig.schedulerProvider;
        // Three of the four TimeoutCallable wrappers receive 0L; only the one around
        // timedSignalSource gets the value from Flags.scheduledSignalTimeout. The scheduler
        // provider is asked again at each use rather than once.
        TimeoutCallable timeoutCallable = new TimeoutCallable(versionedModuleProvider, 0L, (ScheduledExecutorService) provider2.get());
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) provider2.get();
        SessionDescriptor sessionDescriptor = appConfig.session;
        Checks.requireNonNull((Context) sessionDescriptor.context);
        TimedSignalSource timedSignalSource = new TimedSignalSource(scheduledExecutorService);
        ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) provider2.get();
        // The flag value is cast to Long and auto-unboxed, so a null value here would throw
        // NullPointerException before any source is built.
        long timeout = (Long) zzba.zzc().get(Flags.scheduledSignalTimeout);
        TimeoutCallable timeoutCallable2 = new TimeoutCallable(timedSignalSource, timeout, scheduledExecutorService2);
        Placeholder2 placeholder2 = new Placeholder2();
        Context context2 = (Context) sessionDescriptor.context;
        Checks.requireNonNull(context2);
        ScheduledExecutorService scheduledExecutorService3 = (ScheduledExecutorService) provider2.get();
        int versionCode = configEntry.versionCode;
        AppInfoParcel appInfoParcel = configEntry.appInfo;
        // The fetcher also receives the app's version code and the kept and debuggable values from
        // the app info parcel.
        AdIdFetcher adIdFetcher = new AdIdFetcher(placeholder2, context2, scheduledExecutorService3, adSource, versionCode, appInfoParcel.kept, appInfoParcel.debuggable);
        TimeoutCallable timeoutCallable3 = new TimeoutCallable(adIdFetcher, 0L, (ScheduledExecutorService) provider2.get());
        ConfigProvider2 configProvider2 = new ConfigProvider2(adSource);
        TimeoutCallable timeoutCallable4 = new TimeoutCallable(configProvider2, 0L, (ScheduledExecutorService) provider2.get());
        Checks.requireNonNull((Context) sessionDescriptor.context);
        Checks.requireNonNull(appInfoParcel.packageName);
        BackgroundSignalSource backgroundSignalSource = new BackgroundSignalSource(adSource);
        // FlagBuilder.of receives these six sources as an array after the five individual ones;
        // their order follows the index assignments below.
        AdSignalSource[] signalSources = new AdSignalSource[6];
        Checks.requireNonNull((Context) sessionDescriptor.context);
        signalSources[0] = new ResultProvider(adSource);
        List list = appInfoParcel.certificates;
        Checks.requireNonNull(list);
        signalSources[1] = new ListBackedProvider(adSource, list);
        String versionName = appInfoParcel.versionName;
        Checks.requireNonNull(versionName);
        signalSources[2] = new StringSignalSource(adSource, versionName);
        Checks.requireNonNull((Context) sessionDescriptor.context);
        Provider2 reporterProvider = appConfig.csiReporterFactoryProvider;
        CsiReporterFactory csiReporterFactory = (CsiReporterFactory) reporterProvider.get();
        ScheduledExecutorService scheduledExecutorService4 = (ScheduledExecutorService) provider2.get();
        Checks.requireNonNull(appInfoParcel.packageName);
        signalSources[3] = new DelayedSignalTask(csiReporterFactory, scheduledExecutorService4, adSource);
        // Slot 4 is the only source taken ready-made from a provider rather than built here.
        signalSources[4] = (AdSignalSource) appConfig.signalSourceProvider.get();
        Checks.requireNonNull(appInfoParcel.packageName);
        CsiReporterFactory csiReporterFactory2 = (CsiReporterFactory) reporterProvider.get();
        ScheduledExecutorService scheduledExecutorService5 = (ScheduledExecutorService) provider2.get();
        signalSources[5] = new ReporterSignalTask(csiReporterFactory2, scheduledExecutorService5, adSource);
        FlagBuilder signals = FlagBuilder.of(timeoutCallable, timeoutCallable2, timeoutCallable3, timeoutCallable4, backgroundSignalSource, signalSources);
        RequestBatcher requestBatcher = (RequestBatcher) serviceWiring.lrProvider.get();
        AdResponse2 owner = (AdResponse2) appConfig.ownerProvider.get();
        // collect starts from an empty JSONObject, and the future it returns is the task's result.
        return new SignalAggregator(context, adSource, signals, requestBatcher, owner).collect(new JSONObject());
    }
}
