/*
 * Supplier that, on each get(), reads the count from the current AnalyticsServices instance and
 * returns it cast to int, so it is boxed as an Integer.
 */
package app.measurement2;

import app.measurement.AnalyticsServices;

import java.util.List;

public final class ProviderCountSupplier implements Supplier {

    public static final ProviderCountSupplier INSTANCE = new ProviderCountSupplier();

    @Override
    public final Object get() {
        List flagList = Constants.flagList;
        return (int) AnalyticsServices.INSTANCE.get().getCount();
    }
}
