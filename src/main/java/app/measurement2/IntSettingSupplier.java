/*
 * Supplier that reads the AnalyticsServices value on each call, casts it to int and returns it
 * boxed as an Integer.
 */
package app.measurement2;

import app.measurement.AnalyticsServices;

import java.util.List;

public final class IntSettingSupplier implements Supplier {
    public static final IntSettingSupplier INSTANCE = new IntSettingSupplier();

    @Override // app.measurement2.Supplier
    public final Object get() {
        List list = Constants.EMPTY;
        return Integer.valueOf((int) AnalyticsServices.INSTANCE.get().getIntValue());
    }
}
