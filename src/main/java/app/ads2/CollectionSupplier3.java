/*
 * Each call to get checks the kind fixed at construction, so one instance always returns the same
 * sort of result; the source argument is only stored.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

/** Supplies a new {@link DefaultValue} for kind 0, otherwise an empty set. */
public final class CollectionSupplier3 implements Factory2 {
  public final int kind;
  public final Object source;

  public CollectionSupplier3(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        // A new instance is created on every call, so two calls never return the same object.
        return new DefaultValue();
      default:
        {
          // Any other kind, negatives included, gets the shared immutable empty set from
          // Collections.
          Set set = Collections.emptySet();
          Checks.checkNotNull(set);
          return set;
        }
    }
  }
}
