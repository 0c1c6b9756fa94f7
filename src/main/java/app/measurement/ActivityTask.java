package app.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the command handlers of the interpreter. A handler lists the commands it knows; a
 * command it lists but does not implement, or does not list at all, is an error.
 */
public abstract class ActivityTask {
    public final List<RequestBase> operators = new ArrayList<>();

    /** Runs a command; handlers override this or {@link #dispatch}. */
    public CallableValue callFunction(String name, Scope2 scope, ArrayList<CallableValue> args) {
        return dispatch(name, scope, args);
    }

    /** Runs a command; handlers override this or {@link #callFunction}. */
    public CallableValue dispatch(String name, Scope2 scope, ArrayList args) {
        unsupportedOperator(name);
        throw new IllegalStateException();
    }

    /** Always throws: "not implemented" for a listed command, "not supported" otherwise. */
    public final void unsupportedOperator(String name) {
        if (!operators.contains(ResultType.fromString(name))) {
            throw new IllegalArgumentException("Command not supported");
        }
        throw new UnsupportedOperationException("Command not implemented: " + name);
    }
}
