/*
 * Supplier that, on each get(), returns the value of the current AnalyticsServices instance
 * unchanged and without caching.
 */
package app.measurement2;

import app.measurement.AnalyticsServices;

import java.util.List;

public final class ProviderValueSupplier implements Supplier {

    public static final ProviderValueSupplier INSTANCE = new ProviderValueSupplier();

    @Override
    public final Object get() {
        List flagList = Constants.flagList;
        return AnalyticsServices.INSTANCE.get().getValue();
    }
}
