/*
 * Supplier whose kind selects one of three products, each pairing a value taken from the source
 * provider with a thread pool in an ExecutorPair.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class ResultFactory implements Supplier {
  public final int kind;
  public final Object payload;
  public final Provider2 source;

  public ResultFactory(Object payload, Provider2 source, int kind) {
    this.kind = kind;
    this.payload = payload;
    this.source = source;
  }

  @Override
  public final Object get() {
      // Kind 0 wraps its pair in a singleton set and kind 1 returns the pair itself. Any other
      // kind reads through source as a Delegate and uses the sequential pool instead of the inline
      // one.
      switch (kind) {
          case 0:
              ImpressionTracker tracker = (ImpressionTracker) source.get();
              Set<ExecutorPair> result = Collections.singleton(new ExecutorPair(tracker, ThreadPools.inlinePool));
              Checks.checkNotNull(result);
              return result;
          case 1:
              ImpressionNotifier notifier = (ImpressionNotifier) source.get();
              return new ExecutorPair(notifier, ThreadPools.inlinePool);
          default:
              Event event = (Event) ((Delegate) source).delegate.get();
              LifecycleDelegate lifecycleDelegate = new LifecycleDelegate(event);
              return new ExecutorPair(lifecycleDelegate, ThreadPools.sequentialPool);
      }
  }
}
