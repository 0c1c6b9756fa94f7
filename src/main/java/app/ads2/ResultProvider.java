/*
 * Reports result code 45. Each getResult call submits a new IndexedTask(this, 2) to the stored
 * executor and returns the resulting future.
 */
package app.ads2;

public final class ResultProvider implements ResultHolder2 {
  public final ListeningExecutor delegate;

  public ResultProvider(Dependencies dependencies) {
    this.delegate =
        dependencies;
  }

  @Override
  public final int getCode() {
    return 45;
  }

  @Override
  public final ListenableFuture getResult() {
    IndexedTask task = new IndexedTask(this, 2);
    return delegate.submitTask(task);
  }
}
