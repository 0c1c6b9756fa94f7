/*
 * Script function named silent that ignores its scope and arguments and returns itself, so each
 * call yields the same function value.
 */
package app.measurement;

import java.util.List;

public final class SilentFunction extends AbstractFunction {
    public SilentFunction() {
        super("silent");
    }

    @Override
    public final CallableValue call(Scope2 scope, List parameters) {
        return this;
    }
}
