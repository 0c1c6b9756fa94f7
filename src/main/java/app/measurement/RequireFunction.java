/*
 * Script function require(name) that resolves an API implementation by name. The single argument
 * is evaluated to a string and looked up first in this instance's cache, then among the
 * ApiRegistry factories, whose Callable builds the value. An unknown name gives UNDEFINED, and a
 * factory failure becomes an IllegalStateException naming the class.
 */
package app.measurement;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends AbstractFunction {
    public final HashMap cache = new HashMap();
    public final ApiRegistry apis;

    public RequireFunction(ApiRegistry apis) {
        super("require");
        this.apis = apis;
    }

    @Override
    public final CallableValue call(Scope2 scope, List params) {
        ResultType.checkArgCount(params, 1, "require");
        String className = scope.evaluate((CallableValue) params.get(0)).asString();

        // A cache hit returns the previously created function without calling its factory again.
        if (this.cache.containsKey(className)) {
            return (CallableValue) this.cache.get(className);
        }

        ApiRegistry apis = this.apis;
        CallableValue value;
        if (apis.factories.containsKey(className)) {
            Callable callable = (Callable) apis.factories.get(className);
            try {
                value = (CallableValue) callable.call();
            } catch (Exception e) {
                String message = "Failed to create API implementation: ".concat(String.valueOf(className));
                throw new IllegalStateException(message);
            }
        } else {
            value = CallableValue.UNDEFINED;
        }

        // Only AbstractFunction results are cached. A plain value is rebuilt by its factory on
        // every require, and an unknown name is looked up again each time.
        if (value instanceof AbstractFunction) {
            this.cache.put(className, (AbstractFunction) value);
        }

        return value;
    }
}
