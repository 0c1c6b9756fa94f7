/*
 * Script object internal.platform that registers a getVersion member in its symbol table. Calling
 * the object itself does nothing and returns UNDEFINED.
 */
package app.measurement;

import java.util.List;

public final class PlatformFunction extends AbstractFunction {
    public PlatformFunction() {
        super("internal.platform");
        this.symbols.put("getVersion", new VersionFunction());
    }

    @Override
    public final CallableValue call(Scope2 scope, List parameters) {
        return CallableValue.UNDEFINED;
    }
}
