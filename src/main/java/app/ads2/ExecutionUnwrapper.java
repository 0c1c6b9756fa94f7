/*
 * Turns an ExecutionException into a ThrowableWrapper, so the underlying failure is passed on
 * instead of the executor's wrapper.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;

public final class ExecutionUnwrapper implements ThrowingFunction {
  public static final ExecutionUnwrapper INSTANCE = new ExecutionUnwrapper();

  @Override public final ListenableFuture apply(Object o) {
    Throwable cause = ((ExecutionException) o);
    // Only one level is unwrapped, and an exception with no cause is wrapped as it is.
    if (cause.getCause() != null) {
      cause = cause.getCause();
    }
    cause.getClass();
    return new ThrowableWrapper(cause);
  }
}
