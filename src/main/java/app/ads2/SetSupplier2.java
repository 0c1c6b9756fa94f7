/*
 * Supplier returning an executor pairing whose shape depends on kind: kind 0 gives a one-element
 * set, and any other kind gives a single pair built around the host's scheduler. Each pair uses
 * ThreadPools.inlinePool as its second part.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class SetSupplier2 implements Supplier {
  public final Provider2 provider;
  public final Object owner;

  public final int kind;

  public SetSupplier2(Object owner, Provider2 provider, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      // This branch requires provider to be a ConfigVrProvider and reads host.scheduler directly,
      // without calling get.
      default: {
        TimeoutScheduler scheduler = (TimeoutScheduler) ((ConfigVrProvider) provider).host.scheduler;
        return new ExecutorPair(new SchedulerAdapter(scheduler), ThreadPools.inlinePool);
      }
      case 0: {
        // For kind 0, provider must yield an ImpressionTracker, or the cast throws.
        ImpressionTracker tracker = (ImpressionTracker) this.provider.get();
        // Collections.singleton returns an immutable set, so callers can't add or remove pairs
        // from it.
        Set set = Collections.singleton(new ExecutorPair(tracker, ThreadPools.inlinePool));
        Checks.notNull(set);
        return set;
      }
    }
  }
}
