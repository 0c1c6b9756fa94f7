/*
 * Script function getVersion that ignores its scope and arguments and always returns a MapValue
 * built from 0.0.
 */
package app.measurement;

import java.util.List;

public final class VersionFunction extends AbstractFunction {
    public VersionFunction() {
        super("getVersion");
    }

    @Override
    public final CallableValue call(Scope2 scope, List parameters) {
        return new MapValue(0.0);
    }
}
