/*
 * Script function named "unmonitored" whose call ignores the scope and the arguments and returns
 * the function itself.
 */
package app.measurement;

import java.util.List;

public final class UnmonitoredFunction extends AbstractFunction {
    public UnmonitoredFunction() {
        super("unmonitored");
    }

    @Override // app.measurement.AbstractFunction
    public final CallableValue call(Scope2 scope2, List<CallableValue> list) {
        return this;
    }
}
