/*
 * Resolves a flag value from an override, a per-instance cache or a Supplier. Each instance keeps
 * its last supplied value in cachedValue, read across threads and written under the class-wide
 * GLOBAL_LOCK, while Constants.flagCaches lists the instances refreshed together.
 */
package app.measurement2;

import app.util3.MainThreadCheck;
import app.util3.ParcelWriter;

import java.util.Iterator;

public final class FlagCache {
  public static final Object GLOBAL_LOCK = new Object();
  public final Object defaultValue;
  public final String name;
  public volatile Object cachedValue = null;

  public final Object initialValue;
  public final Supplier supplier;
  public final Object instanceLock;

  public FlagCache(String name, Object defaultValue, Object initialValue, Supplier supplier) {
    this.instanceLock = new Object();
    this.name = name;
    this.defaultValue = defaultValue;
    this.initialValue = initialValue;
    this.supplier = supplier;
  }

  /**
   * Precedence: a non-null override, then defaultValue when ParcelWriter.pendingCallback is unset,
   * then on the main thread the cached value or default. Off the main thread it refills every
   * listed cache, storing null when a supplier is missing or throws IllegalStateException. It then
   * returns a fresh read of its own supplier, not the cached value, and falls back to the default
   * on SecurityException or IllegalStateException.
   */
  public final Object getValue(Object overrideValue) {
    synchronized (this.instanceLock) {
    }
    if (overrideValue != null) {
      return overrideValue;
    }
    if (ParcelWriter.pendingCallback == null) {
      return this.defaultValue;
    }
    // On the main thread only the cached value is used.
    synchronized (GLOBAL_LOCK) {
      if (MainThreadCheck.isMainThread()) {
        Object cached = this.cachedValue;
        return cached == null ? this.defaultValue : cached;
      }
    }
    // Refresh every registered cache from its supplier.
    try {
      Iterator it = Constants.flagCaches.iterator();
      while (it.hasNext()) {
        FlagCache cache = (FlagCache) it.next();
        if (!MainThreadCheck.isMainThread()) {
          Object value = null;
          try {
            Supplier cacheSupplier = cache.supplier;
            if (cacheSupplier != null) {
              value = cacheSupplier.get();
            }
          } catch (IllegalStateException ignored) {
          }
          synchronized (GLOBAL_LOCK) {
            cache.cachedValue = value;
          }
        } else {
          throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
        }
      }
    } catch (SecurityException ignored) {
    }
    Supplier ownSupplier = this.supplier;
    if (ownSupplier == null) {
      return this.defaultValue;
    }
    try {
      return ownSupplier.get();
    } catch (SecurityException ignored) {
      return this.defaultValue;
    } catch (IllegalStateException ignored) {
      return this.defaultValue;
    }
  }

}
