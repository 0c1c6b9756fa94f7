/*
 * Supplier that, on every get(), pulls a fresh ConfigValue from ConfigSupplier.INSTANCE and
 * returns its value, with no caching between calls.
 */
package app.measurement2;

import app.measurement.ConfigSupplier;
import app.measurement.ConfigValue;

import java.util.List;

public final class ConfigValueSupplier implements Supplier {

    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object get() {
        List flagList = Constants.flagList;
        ConfigSupplier sup = ConfigSupplier.INSTANCE;
        ConfigValue val = (ConfigValue) sup.supplier.get();
        return val.getValue();

    }
}
