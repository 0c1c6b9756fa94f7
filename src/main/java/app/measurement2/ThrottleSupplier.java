/*
 * Supplier that returns isEnabled of the SyntheticFlag the SyntheticDataProvider delegate
 * currently holds, read afresh on every call.
 */
package app.measurement2;

import app.measurement.SyntheticDataProvider;
import app.measurement.SyntheticFlag;

import java.util.List;

public final class ThrottleSupplier implements Supplier {
    public static final ThrottleSupplier INSTANCE = new ThrottleSupplier();

    @Override // app.measurement2.Supplier
    public final Object get() {
        List list = Constants.EMPTY;
        return ((SyntheticFlag) SyntheticDataProvider.INSTANCE.delegate.get()).isEnabled();
    }
}
