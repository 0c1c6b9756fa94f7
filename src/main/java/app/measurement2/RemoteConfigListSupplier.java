/*
 * Provides the remote config list as a singleton Supplier, fetching it from AnalyticsServices each
 * time get is called.
 */
package app.measurement2;

import app.measurement.AnalyticsServices;

import java.util.List;

public final class RemoteConfigListSupplier implements Supplier {

    public static final RemoteConfigListSupplier INSTANCE = new RemoteConfigListSupplier();

    @Override
    public final Object get() {
        List entries = Constants.ALL_ENTRIES;
        return AnalyticsServices.INSTANCE.get().getRemoteConfigs();
    }
}
