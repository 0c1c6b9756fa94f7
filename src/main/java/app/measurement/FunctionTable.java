/*
 * Resolves a method call on a script object. A property with the method's name takes priority: it
 * is invoked if it is a function, and the call fails otherwise. The built-in hasOwnProperty is
 * tried only when no such property exists.
 */
package app.measurement;

import java.util.List;

/**
 * Method calls shared by every script object: a property that holds a function is called, and
 * hasOwnProperty is built in.
 */
public final class FunctionTable {
    public static final FunctionTable instance = new FunctionTable();

    public final CallableValue callFunction(VariableStore target, StringHolder name, Scope2 scope, List args) {
        String method = name.value;
        if (target.has(method)) {
            CallableValue property = target.get(method);
            if (property instanceof AbstractFunction) {
                return ((AbstractFunction) property).call(scope, args);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", method));
        }
        if ("hasOwnProperty".equals(method)) {
            ResultType.checkArgCount(args, 1, "hasOwnProperty");
            // The single argument is evaluated in the caller's scope and read as a string key. For
            // example, hasOwnProperty("a") gives TRUE only when the target has "a".
            String key = scope.evaluate((CallableValue) args.get(0)).asString();
            return target.has(key) ? CallableValue.TRUE : CallableValue.FALSE;
        }
        throw new IllegalArgumentException(String.format("Object has no function %s", method));
    }
}
