/*
 * Creates one of four objects per get call, chosen by variant, from up to four providers: a
 * DeferredNativeAdBase, an AdapterLoader2, a SignalsProvider or an AppSetIdManager. Several
 * variants cast a source to a concrete provider class and read its fields or accessors directly
 * rather than calling get. Each variant therefore works only with the provider types its case
 * expects and throws ClassCastException otherwise. Every call builds a new object; nothing is
 * cached here.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ModuleFactory implements Supplier {

    public final int variant;
    public final Provider2 firstSource;
    public final Provider2 secondSource;
    public final Provider2 thirdSource;
    public final Provider2 fourthSource;

    public ModuleFactory(Provider2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24, int i) {
        this.variant = i;
        this.firstSource = provider2;
        this.secondSource = provider22;
        this.thirdSource = provider23;
        this.fourthSource = provider24;
    }

    @Override // app.ads2.Supplier
    public final Object get() {
        int i = this.variant;
        Provider2 supplier = this.fourthSource;
        Provider2 supplier2 = this.thirdSource;
        Provider2 supplier3 = this.secondSource;
        Provider2 supplier4 = this.firstSource;
        switch (i) {
            // The tracker and task are read from the providers' module fields without calling get.
            // A null tracker stops the build before the task or executor is read.
            case 0: {
                DependencyBundle dependencies = ((SessionProvider) supplier4).get();
                Tracker tracker = (Tracker) ((ViewProvider) supplier3).module.tracker;
                ProvisionChecks.checkNotNull(tracker);
                Runnable task = (Runnable) ((RunnableSupplier) supplier2).module.task;
                Executor executor = (Executor) supplier.get();
                return new DeferredNativeAdBase(dependencies, tracker, task, executor);
            }
            // The ContextFactory2 is not asked for a value itself; its context and data providers
            // feed a RewardedRtbLoader made fresh for this call.
            case 1: {
                ScheduledTask scheduledTask = (ScheduledTask) supplier4.get();
                ListeningExecutor listeningExecutor = (ListeningExecutor) supplier3.get();
                ContextFactory2 contextFactory = (ContextFactory2) supplier2;
                Context context = (Context) contextFactory.contextProvider.get();
                DataSource dataSource = (DataSource) contextFactory.dataProvider.get();
                RewardedRtbLoader rtbLoader = new RewardedRtbLoader(context, dataSource);
                ResponseLookup responseLookup = ((ProtoSourceAdapter) supplier).get();
                return new AdapterLoader2(scheduledTask, listeningExecutor, responseLookup, rtbLoader);
            }
            // Reads only the first three sources; the settings come from the ConfigHolder2
            // accessor rather than from get.
            case 2: {
                Context context = (Context) supplier4.get();
                AdSettings settings = ((ConfigHolder2) supplier3).getSettings();
                AdRequestFactory2 requestFactory = (AdRequestFactory2) supplier2.get();
                // Variant 2 and the default share ThreadPools.defaultPool and fail fast if it is
                // null.
                Dependencies pool = ThreadPools.defaultPool;
                ProvisionChecks.checkNotNull(pool);
                return new SignalsProvider(context, settings, requestFactory, pool);
            }
            // Any variant other than 0, 1 or 2 lands here, also reading only the first three
            // sources, with the context taken through ContextHolder2.getContext.
            default: {
                Context context = ((ContextHolder2) supplier4).getContext();
                CsiReporterFactory reporterFactory = (CsiReporterFactory) supplier3.get();
                ScheduledExecutorService scheduler = (ScheduledExecutorService) supplier2.get();
                Dependencies pool = ThreadPools.defaultPool;
                ProvisionChecks.checkNotNull(pool);
                return new AppSetIdManager(context, reporterFactory, scheduler, pool);
            }
        }
    }
}
