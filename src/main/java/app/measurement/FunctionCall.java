/*
 * Represents a script function that keeps its parameter names, its body statements and the scope
 * it was defined in. A call evaluates the bodies in a fresh child of that scope. copy() duplicates
 * the name and body lists but shares the defining scope.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FunctionCall extends AbstractFunction {
    public final ArrayList argNames;
    public final ArrayList bodies;
    public final Scope2 scope;

    public FunctionCall(final FunctionCall functionCall) {
        super(functionCall.name);
        (this.argNames = new ArrayList(functionCall.argNames.size())).addAll(functionCall.argNames);
        (this.bodies = new ArrayList(functionCall.bodies.size())).addAll(functionCall.bodies);
        // The scope is shared, not copied, so both functions see later changes to it.
        this.scope = functionCall.scope;
    }

    public FunctionCall(final String name, final ArrayList params, final List body, final Scope2 scope) {
        super(name);
        this.argNames = new ArrayList();
        this.scope = scope;
        if (!params.isEmpty()) {
            final Iterator<CallableValue> iterator = params.iterator();
            while (iterator.hasNext()) {
                // Each parameter value is stored by its string form.
                this.argNames.add(iterator.next().asString());
            }
        }
        this.bodies = new ArrayList(body);
    }

    @Override
    public final CallableValue call(final Scope2 callerScope, final List args) {
        // A child of the defining scope, not of the caller's, so the bodies see the definition's
        // variables while the arguments stay local to this call.
        final Scope2 child = this.scope.child();
        for (int i = 0; i < this.argNames.size(); ++i) {
            if (i < args.size()) {
                // Arguments are evaluated in the caller's scope. Example: names a and b with one
                // argument bind a to that argument's value and b to UNDEFINED; surplus arguments
                // are never evaluated.
                child.assignLocal((String) this.argNames.get(i), callerScope.evaluate((CallableValue) args.get(i)));
            }
            else {
                child.assignLocal((String) this.argNames.get(i), CallableValue.UNDEFINED);
            }
        }
        for (final CallableValue callableValue : (ArrayList<CallableValue>) this.bodies) {
            CallableValue result = child.evaluate(callableValue);
            if (result instanceof Command) {
                result = child.evaluate(callableValue);
            }
            // A ControlValue result ends the call with its wrapped value; if no body yields one,
            // the result is UNDEFINED.
            if (result instanceof ControlValue) {
                return ((ControlValue) result).value;
            }
        }
        return CallableValue.UNDEFINED;
    }

    @Override
    public final CallableValue copy() {
        return new FunctionCall(this);
    }
}
