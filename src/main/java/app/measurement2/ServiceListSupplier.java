/*
 * Provides an enabled flag as a singleton Supplier, reading it from ConsentHolder each time get is
 * called.
 */
package app.measurement2;

import app.measurement.ConsentHolder;
import app.measurement.ConsentStatusV2;

import java.util.List;

public final class ServiceListSupplier implements Supplier {

    public static final ServiceListSupplier INSTANCE = new ServiceListSupplier();

    @Override
    public final Object get() {
        List entries = Constants.ALL_ENTRIES;
        // The delegate's result must be a ConsentStatusV2, or the cast throws ClassCastException;
        // the flag is returned as a boxed Boolean.
        return ((ConsentStatusV2) ConsentHolder.INSTANCE.delegate.get()).isEnabled();
    }
}
