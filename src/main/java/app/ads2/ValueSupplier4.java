/*
 * Each get() produces one of five values chosen by kind: a set wrapper, a format set, a rewarded
 * format name, an event forwarder or a request batcher.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class ValueSupplier4 implements InstanceFactory {
  public final int kind;
  public final Provider2 source;

  public ValueSupplier4(Provider2 source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new SetWrapper(((HandleSet) this.source).get());
      case 1:
        CoreRegistry coreRegistry = (CoreRegistry) ((ConfigHolder) this.source).inner.registry;
        Checks.checkNotNull(coreRegistry);
        Set set;
        // The set holds "banner" only when the registry's scheduler is non-null; otherwise it is
        // empty.
        if (coreRegistry.scheduler != null) {
          set = Collections.singleton("banner");
        } else {
          set = Collections.emptySet();
        }
        Checks.checkNotNull(set);
        return set;
      case 2:
        // Format code 3 gives "rewarded_interstitial", and any other code gives "rewarded".
        return ((ValueSupplier2) this.source).getValue().requestInfo.format == 3 ? "rewarded_interstitial" : "rewarded";
      case 3:
        return new AdEventForwarder((AdEventTarget) this.source.get());
      default:
        return new RequestBatcher((CuiMonitor) this.source.get());
    }
  }
}
