/*
 * Builds a new InterstitialAdLoader on each get, reading context, executor, component, dispatcher
 * and forwarder from its five providers in that order and adding a new RequestTracker, so no
 * tracker is shared between loaders. Provider results are cast inside get, so a provider of the
 * wrong type fails with ClassCastException when get runs, not at construction.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory12 implements InstanceFactory {

  public final Provider2 contextProvider;

  public final Provider2 executorProvider;

  public final Provider2 configProvider;

  public final Provider2 clockProvider;

  public final Provider2 storageProvider;

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    Executor executor = (Executor) executorProvider.get();
    ServiceComponent component = (ServiceComponent) configProvider.get();
    AdEventDispatcher dispatcher = (AdEventDispatcher) clockProvider.get();
    AdEventForwarder forwarder = (AdEventForwarder) storageProvider.get();
    RequestTracker requestTracker = new RequestTracker();
    return new InterstitialAdLoader(context, executor, component, dispatcher, forwarder, requestTracker);
  }

  public ServiceFactory12(
      OptionalValue contextProvider,
      Provider2 executorProvider,
      OptionalValue configProvider,
      Provider2 clockProvider,
      Provider2 storageProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
    this.storageProvider = storageProvider;
  }
}
