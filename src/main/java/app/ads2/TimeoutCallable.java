/*
 * Wraps a ResultHolder2 so that its future can be given a deadline. getCode forwards to the
 * delegate unchanged. getResult applies Tasks2.withTimeout only when timeoutMillis is positive.
 * For example, 500 gives a 500 ms limit, while 0 or less leaves the future as it is. Any Throwable
 * from the result is then passed to NullFallbackFunction on the inline pool.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutCallable implements ResultHolder2 {
  public final ResultHolder2 delegate;
  public final long timeoutMillis;
  public final ScheduledExecutorService executor;

  public TimeoutCallable(ResultHolder2 delegate, long timeoutMillis, ScheduledExecutorService executor) {
    this.delegate = delegate;
    this.timeoutMillis = timeoutMillis;
    this.executor = executor;
  }

  @Override
  public final int getCode() {
    return delegate.getCode();
  }

  @Override
  public final ListenableFuture getResult() {
    ListenableFuture result = delegate.getResult();
    if (timeoutMillis > 0L) {
      result = Tasks2.withTimeout(result, timeoutMillis, TimeUnit.MILLISECONDS, executor);
    }
    NullFallbackFunction fallback = NullFallbackFunction.INSTANCE;
    return Tasks2.transformTyped(result, Throwable.class, fallback, ThreadPools.inlinePool);
  }
}
