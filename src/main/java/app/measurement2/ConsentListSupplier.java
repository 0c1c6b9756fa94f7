/*
 * Supplier that, on each call, returns isGranted of whichever ConsentStatusV2 the ConsentHolder
 * delegate currently holds, so nothing is cached here.
 */
package app.measurement2;

import app.measurement.ConsentHolder;
import app.measurement.ConsentStatusV2;

import java.util.List;

public final class ConsentListSupplier implements Supplier {
    public static final ConsentListSupplier INSTANCE = new ConsentListSupplier();

    @Override // app.measurement2.Supplier
    public final Object get() {
        List list = Constants.EMPTY;
        return ((ConsentStatusV2) ConsentHolder.INSTANCE.delegate.get()).isGranted();
    }
}
