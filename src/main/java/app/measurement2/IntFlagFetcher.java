/*
 * Supplies the flag value from AnalyticsServices, cast to int and boxed as an Integer.
 */
package app.measurement2;

import app.measurement.AnalyticsServices;

import java.util.List;

public final class IntFlagFetcher implements Supplier {
  public static final IntFlagFetcher INSTANCE = new IntFlagFetcher();

  @Override
  public final Object get() {
    List flags = Constants.flagCaches;
    return (int) AnalyticsServices.INSTANCE.flags().value();
  }
}
