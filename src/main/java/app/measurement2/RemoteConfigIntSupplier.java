/*
 * Provides a remote integer setting as a singleton Supplier, reading it from AnalyticsServices on
 * each call.
 */
package app.measurement2;

import app.measurement.AnalyticsServices;

import java.util.List;

public final class RemoteConfigIntSupplier implements Supplier {

    public static final RemoteConfigIntSupplier INSTANCE = new RemoteConfigIntSupplier();

    @Override
    public final Object get() {
        List entries = Constants.ALL_ENTRIES;
        // The value is cast to int and returned boxed as an Integer.
        return (int) AnalyticsServices.INSTANCE.get().getRemoteValue();
    }
}
