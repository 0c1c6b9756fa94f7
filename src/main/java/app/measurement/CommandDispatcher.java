/*
 * Resolves a command name in the caller's scope and invokes the bound value with the given
 * arguments, but only when that value is an AbstractFunction.
 */
package app.measurement;

import java.util.ArrayList;

public final class CommandDispatcher extends ActivityTask {
    @Override
    public final CallableValue dispatch(String command, Scope2 caller, ArrayList args) {
        // A null, empty or unbound name falls through to "Command not found". A name bound to a
        // non-function value raises "is not defined" instead.
        if (command != null && !command.isEmpty() && caller.isDefined(command)) {
            CallableValue resolved = caller.lookup(command);
            if (resolved instanceof AbstractFunction) {
                return ((AbstractFunction) resolved).call(caller, args);
            }
            throw new IllegalArgumentException(String.format("Function %s is not defined", command));
        }
        throw new IllegalArgumentException(String.format("Command not found: %s", command));
    }
}
