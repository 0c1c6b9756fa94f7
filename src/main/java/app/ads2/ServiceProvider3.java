/*
 * On each get, builds a ResultProcessor with Builders.createAppOpenAd from a context, an event
 * holder and options read from three providers.
 */
package app.ads2;

import android.content.Context;

public final class ServiceProvider3 implements Supplier {
  public final Provider2 contextProvider;

  public final Provider2 adapterProvider;

  public final Provider2 configProvider;

  public ServiceProvider3(OptionalValue contextProvider,
      Provider2 adapterProvider, Provider2 configProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final ResultProcessor get() {
    // All three providers are read on every call, and each cast fails if a provider yields another
    // type.
    return Builders.createAppOpenAd((Context) contextProvider.get(), (EventHolder) adapterProvider.get(), (Options) configProvider.get());
  }
}
