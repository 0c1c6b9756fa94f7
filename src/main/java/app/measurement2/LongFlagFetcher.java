/*
 * Supplies the value of the Lifecycle held by ValueSupplier's supplier; a supplier of any other
 * type throws ClassCastException.
 */
package app.measurement2;

import app.measurement.Lifecycle;
import app.measurement.ValueSupplier;

import java.util.List;

public final class LongFlagFetcher implements Supplier {
  public static final LongFlagFetcher INSTANCE = new LongFlagFetcher();

  @Override
  public final Object get() {
    List flags = Constants.flagCaches;
    return ((Lifecycle) ValueSupplier.INSTANCE.supplier.get()).value();
  }
}
