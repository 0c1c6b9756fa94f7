/*
 * Each call to get reads the config holder's int value from the shared AnalyticsServices instance,
 * narrows it with an int cast and returns it boxed.
 */
package app.measurement2;

import app.measurement.AnalyticsServices;

import java.util.List;

public final class ConfigIntSupplier implements Supplier {
   public static final ConfigIntSupplier INSTANCE = new ConfigIntSupplier();

   @Override
   public final Object get() {
      List flagList = Constants.EMPTY_LIST;
      return (int)AnalyticsServices.instance.getConfigHolder().getConfigInt();
   }
}
