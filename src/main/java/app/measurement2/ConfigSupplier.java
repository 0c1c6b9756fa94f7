/*
 * A singleton Supplier whose get reads the current consent status from the consent flag's supplier
 * and returns that status's isEnabled result.
 */
package app.measurement2;

import app.measurement.ConsentStatus2;
import app.measurement.ConsentStatusFlag;

import java.util.List;

public final class ConfigSupplier implements Supplier {
    public static final ConfigSupplier INSTANCE;

    @Override
    public final java.lang.Object get() {
        List entries = Constants.flagCaches;
        return ((ConsentStatus2) ConsentStatusFlag.instance.supplier.get()).isEnabled();
    }

    static {
        INSTANCE = new ConfigSupplier();
    }
}
