/*
 * Reports result code 51. Each getResult call submits the shared FlagMapLoader.INSTANCE to the
 * stored executor and returns the resulting future.
 */
package app.ads2;

public final class ConfigProvider2 implements ResultHolder2 {
  public final ListeningExecutor delegate;

  public ConfigProvider2(Dependencies dependencies) {
    this.delegate =
        dependencies;
  }

  @Override
  public final int getCode() {
    return 51;
  }

  @Override
  public final ListenableFuture getResult() {
    FlagMapLoader loader = FlagMapLoader.INSTANCE;
    return this.delegate.submitTask(loader);
  }
}
