/*
 * Supplier that assembles a new Environment3 on each get. It reads the context, executors, ad
 * settings, signal objects, view, event and loaders from its injected providers and adds the
 * shared default pool. Several providers are read through their concrete types rather than get(),
 * so the narrow constructor parameter types are needed for those casts to succeed.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class StaticHandler implements Supplier {
  public final Provider2 contextSource;

  public final Provider2 executorProvider;

  public final Provider2 schedulerProvider;

  public final Provider2 adProvider;

  public final Provider2 configProvider;

  public final Provider2 signalProvider;

  public final Provider2 timeProvider;

  public final Provider2 viewProvider;

  public final Provider2 dataProvider;

  public final Provider2 loaderProvider;

  public final Provider2 tokenProvider;

  public final Provider2 settingsProvider;

  public final Provider2 listenerProvider;

  public StaticHandler(
      ContextHolder2 contextSource,
      Provider2 executorProvider,
      Provider2 schedulerProvider,
      ValueSupplier3 adProvider,
      Provider2 configProvider,
      Provider2 signalProvider,
      Provider2 timeProvider,
      Supplier viewProvider,
      Supplier dataProvider,
      Provider2 loaderProvider,
      Provider2 tokenProvider,
      CollectionSupplier3 settingsProvider,
      Provider2 listenerProvider) {
    this.contextSource = contextSource;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
    this.adProvider = adProvider;
    this.configProvider = configProvider;
    this.signalProvider = signalProvider;
    this.timeProvider = timeProvider;
    this.viewProvider = viewProvider;
    this.dataProvider = dataProvider;
    this.loaderProvider = loaderProvider;
    this.tokenProvider = tokenProvider;
    this.settingsProvider = settingsProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Object get() {
    // The context comes from getContext on ContextHolder2 rather than from get().
    Context context = ((ContextHolder2) contextSource).getContext();
    // The default pool is taken from ThreadPools instead of a provider, and the check rejects a
    // null pool.
    Dependencies defaultPool = ThreadPools.defaultPool;
    Checks.checkNotNull(defaultPool);
    Executor executor = (Executor) executorProvider.get();
    ScheduledExecutorService scheduler = (ScheduledExecutorService) schedulerProvider.get();
    // The settings are read straight from the source field of the ValueSupplier3, which bypasses
    // its get(); the check rejects a null value.
    AdSettings adSettings = (AdSettings) ((ValueSupplier3) adProvider).source.value;
    Checks.checkNotNull(adSettings);
    // configProvider is declared as a plain Provider2, but this cast needs an AdObjectModule, so
    // any other provider type throws ClassCastException.
    AdObject adObject = ((AdObjectModule) configProvider).getAdObject();
    SignalCollector3 signalCollector = (SignalCollector3) signalProvider.get();
    SignalDispatcher signalDispatcher = (SignalDispatcher) timeProvider.get();
    View view = (View) viewProvider.get();
    Event event = (Event) dataProvider.get();
    RawSupplier rawSupplier = (RawSupplier) loaderProvider.get();
    TouchEventScheduler touchEventScheduler = (TouchEventScheduler) tokenProvider.get();
    // Obtained but not passed on.
    RequestBatcher requestBatcher = (RequestBatcher) listenerProvider.get();
    // The argument order must match the Environment3 constructor, with the default pool placed
    // between the context and the executor.
    return new Environment3(
        context,
        defaultPool,
        executor,
        scheduler,
        adSettings,
        adObject,
        signalCollector,
        signalDispatcher,
        view,
        event,
        rawSupplier,
        touchEventScheduler);
  }
}
