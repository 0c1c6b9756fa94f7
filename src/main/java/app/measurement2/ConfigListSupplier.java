/*
 * Each call to get returns the config holder's list from the shared AnalyticsServices instance,
 * exactly as the holder hands it over.
 */
package app.measurement2;

import app.measurement.AnalyticsServices;

import java.util.List;

public final class ConfigListSupplier implements Supplier {
   public static final ConfigListSupplier INSTANCE = new ConfigListSupplier();

   @Override
   public final Object get() {
      List flagList = Constants.EMPTY_LIST;
      return AnalyticsServices.instance.getConfigHolder().getConfigList();
   }
}
