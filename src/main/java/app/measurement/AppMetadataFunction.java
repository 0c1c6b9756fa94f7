/*
 * Exposes a script function named internal.appMetadata: each call runs the wrapped Callable and
 * converts its result with EntityConverter.fromObject.
 */
package app.measurement;

import app.measurement2.ProxyHandler;

import java.util.List;
import java.util.concurrent.Callable;

public final class AppMetadataFunction extends AbstractFunction {

    public final Callable callable;

    public AppMetadataFunction(ProxyHandler callable) {
        super("internal.appMetadata");
        this.callable = callable;
    }

    @Override
    public final CallableValue call(Scope2 scope, List parameters) {
        try {
            Object result = callable.call();
            return EntityConverter.fromObject(result);
        } catch (Exception e) {
            // Any Exception thrown by the Callable is absorbed here, so the script receives
            // UNDEFINED rather than an error.
            return CallableValue.UNDEFINED;
        }
    }
}
