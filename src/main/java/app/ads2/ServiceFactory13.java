/*
 * Builds a new AdRequestHandler2 on each get call. It pulls a factory, a context, an executor, a
 * repository, an adapter config and version settings from the six injected providers. Each handler
 * gets its own new VolumeController. Every provider is queried only inside get, so its value is
 * read fresh on each call.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory13 implements Supplier {

  public final Provider2 logProvider;
  public final Provider2 contextProvider;
  public final Provider2 executorProvider;
  public final Provider2 serverProvider;
  public final Provider2 configProvider;
  public final Provider2 tokenProvider;

  public ServiceFactory13(OptionalValue logProvider,
      Provider2 contextProvider, Provider2 executorProvider, Provider2 serverProvider,
      Provider2 configProvider, ConfigHolder2 tokenProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.serverProvider = serverProvider;
    this.configProvider = configProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public final Object get() {
    AbstractFactory factory = (AbstractFactory) logProvider.get();
    Context context = (Context) contextProvider.get();
    Executor executor = (Executor) executorProvider.get();
    AdRepository repository = (AdRepository) serverProvider.get();
    // These two providers are cast and read through their typed getValue methods. configProvider
    // must therefore be a ValueSupplier2 and tokenProvider a ConfigHolder2 at runtime, even though
    // the constructor declares configProvider only as Provider2.
    AdAdapterConfig adapterConfig = ((ValueSupplier2) configProvider).getValue();
    SignalSettings versionInfo = ((ConfigHolder2) tokenProvider).getValue();
    VolumeController volumeController = new VolumeController();

    return new AdRequestHandler2(factory, context, executor, repository, adapterConfig, versionInfo, volumeController);
  }
}
