package app.ads2;

public final class Priority implements ResultHolder2 {
  /**
   * Shared instance with code 0, whose result wraps NoOpBundleConsumer.INSTANCE.
   */
  public static final Priority INSTANCE = new Priority();

  @Override
  public final int getCode() {
    return 0;
  }

  @Override
  public final ListenableFuture getResult() {
    return Tasks2.wrapNullable(NoOpBundleConsumer.INSTANCE);
  }
}
