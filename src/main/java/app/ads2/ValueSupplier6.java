/*
 * Supplier whose kind picks the value: 0 gives an empty set, 1 gives the WebView of the source's
 * filterSet, 2 gives null, and any other kind gives the config value of a RequestEntry source.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class ValueSupplier6 implements Supplier {

  /**
   * kind is fixed at construction, so an instance always takes the same branch.
   */
  public final int kind;

  public final Object source;

  public ValueSupplier6(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        Set result = Collections.emptySet();
        Checks.checkNotNull(result);
        return result;
      case 1:
        {
          // For kind 1 the source must be an Environment2. A null filterSet yields null rather
          // than throwing.
          Environment2 t = (Environment2) this.source;
          FilterSet filterSet = t.filterSet;
          return ((filterSet != null) ? filterSet.getWebView() : null);
        }
      case 2:
        return null;
      default:
        {
          // For any kind other than 0, 1 and 2, the source must be a RequestEntry, or the cast
          // throws ClassCastException.
          RequestEntry requestEntry = ((RequestEntry) this.source);
          String result2 = requestEntry.config.value;
          Checks.checkNotNull(result2);
          return result2;
        }
    }
  }
}
