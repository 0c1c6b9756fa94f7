/*
 * Signal source that keeps a context and an ad adapter config. When asked for its result, it
 * submits a SignalTask built from itself with selector 1 and returns that future. Its code is 53.
 */
package app.ads2;

import android.content.Context;

public final class SignalTaskFactoryB implements ResultHolder2 {
  public final Context context;
  public final ListeningExecutor factory;
  public final AdAdapterConfig signalSource;

  public SignalTaskFactoryB(Context context, Dependencies dependencies, AdAdapterConfig adAdapterConfig) {
    this.context = context;
    this.factory = dependencies;
    this.signalSource = adAdapterConfig;
  }

  @Override
  public int getCode() {
    return 53;
  }

  @Override
  public ListenableFuture getResult() {
    return this.factory.submitTask(new SignalTask(this, 1));
  }
}
