/*
 * A singleton Supplier whose get returns the result held by the result flag's current value, read
 * afresh on each call.
 */
package app.measurement2;

import app.measurement.ResultFlag;

import java.util.List;

public final class ResultSupplier implements Supplier {
    public static final ResultSupplier INSTANCE;

    @Override
    public final java.lang.Object get() {
        List entries = Constants.flagCaches;
        return ResultFlag.instance.getValue().getResult();
    }

    static {
        INSTANCE = new ResultSupplier();
    }
}
