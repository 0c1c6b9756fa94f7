/*
 * Supplier that builds a new SignalTaskFactory on every get. It pulls the loader factory, context,
 * executor, connection wrapper and mapper from their providers, and the ad request info from the
 * config provider.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SignalsFactory implements Supplier {

  public final Provider2 qmProvider;
  public final Provider2 contextProvider;
  public final Provider2 executorProvider;
  public final Provider2 threadProvider;
  public final Provider2 wrapperProvider;
  public final Provider2 settingsProvider;

  public SignalsFactory(InstanceProvider qmProvider, Provider2 contextProvider, Provider2 executorProvider, Provider2 threadProvider, ConfigProvider wrapperProvider, Provider2 settingsProvider) {
    this.qmProvider = qmProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.wrapperProvider = wrapperProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final SignalTaskFactory get() {
    // wrapperProvider is cast back to ConfigProvider, the only type the constructor accepts for
    // it, and its getAdRequestInfo is called instead of get.
    return new SignalTaskFactory(
        (AdLoaderFactory) qmProvider.get(),
        (Context) contextProvider.get(),
        (Executor) executorProvider.get(),
        (ConnectionWrapper) threadProvider.get(),
        ((ConfigProvider) wrapperProvider).getAdRequestInfo(),
        (Mapper) settingsProvider.get());
  }
}
