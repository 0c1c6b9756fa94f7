/*
 * Singleton supplier that returns the version from the shared analytics config, narrowed to an int
 * and boxed as an Integer.
 */
package app.measurement2;

import app.measurement.AnalyticsServices;

import java.util.List;

public final class VersionSupplier implements Supplier {
    public static final VersionSupplier INSTANCE = new VersionSupplier();

    @Override
    public final Object get() {
        List list = Constants.flagList;
        return (int) AnalyticsServices.instance.getConfig().getVersion();
    }
}
