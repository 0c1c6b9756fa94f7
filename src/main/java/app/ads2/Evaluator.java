package app.ads2;

import app.measurement.CallableValue;
import app.measurement.Scope2;

/**
 * Evaluates one script value in a scope; a {@link Scope2} hands every evaluation to its evaluator.
 */
public interface Evaluator {
    CallableValue apply(Scope2 scope, CallableValue value);
}
