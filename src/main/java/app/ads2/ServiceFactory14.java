/*
 * Assembles a new AdapterLoader2 on every get call from a scheduled task, an executor, a response
 * lookup and a banner adapter wrapper built from a context and a config.
 */
package app.ads2;

import android.content.Context;

public final class ServiceFactory14 implements Supplier {
    public final Provider2 taskProvider;
    public final Provider2 executorProvider;
    public final Provider2 dependencyProvider;
    public final Provider2 lookupProvider;

    public ServiceFactory14(
            Provider2 taskProvider,
            Provider2 executorProvider,
            ContextConfigProvider dependencies,
            ProtoSourceAdapter lookupProvider) {
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
        this.dependencyProvider = dependencies;
        this.lookupProvider = lookupProvider;
    }

    @Override
    public final Object get() {
        ScheduledTask threadHandles = (ScheduledTask) taskProvider.get();
        ListeningExecutor executor = (ListeningExecutor) executorProvider.get();
        // The field is typed Provider2, but the constructor accepts only a ContextConfigProvider,
        // so this cast holds; its inner providers supply the context and the config.
        ContextConfigProvider dependencyFactory = (ContextConfigProvider) dependencyProvider;
        Context context = (Context) dependencyFactory.contextProvider.get();
        AdLoaderFactory configFactory = (AdLoaderFactory) dependencyFactory.configProvider.get();

        BannerRtbAdapterWrapper bannerRtbAdapterWrapper =
                new BannerRtbAdapterWrapper(context, configFactory);

        // Likewise, the lookup comes from getPrimitive on the stored adapter rather than from a
        // get call.
        ProtoSourceAdapter protoSourceAdapter = (ProtoSourceAdapter) lookupProvider;
        ResponseLookup bool = protoSourceAdapter.getPrimitive();
        return new AdapterLoader2(
                threadHandles,
                executor,
                bool,
                bannerRtbAdapterWrapper);
    }
}
