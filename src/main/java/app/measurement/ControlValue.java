/*
 * Carries a control statement's outcome through evaluation: a kind string and, for a return, the
 * value being returned. As a FailureValue it cannot be called or cast, and each such attempt
 * throws. Because it is passed along rather than changed, copy returns the same object.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A control statement's result: continue, break or return, with the returned value for return.
 * Evaluating a sequence stops at the first one.
 */
public final class ControlValue implements CallableValue, FailureValue {
    public final String kind;
    public final CallableValue value;

    public ControlValue(String kind) {
        this.kind = kind;
        // The one-argument form stores UNDEFINED rather than null, so code that reads value needs
        // no null check.
        this.value = CallableValue.UNDEFINED;
    }

    public ControlValue(String kind, CallableValue value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final CallableValue callFunction(String name, Scope2 scope, ArrayList<CallableValue> args) {
        throw new UnsupportedOperationException("Control does not have functions");
    }

    @Override
    public final CallableValue copy() {
        return this;
    }

    @Override
    public final Boolean asBoolean() {
        throw new IllegalStateException("Control is not a boolean");
    }

    @Override
    public final Double asDouble() {
        throw new IllegalStateException("Control is not a double");
    }

    @Override
    public final String asString() {
        throw new IllegalStateException("Control is not a String");
    }

    @Override
    public final Iterator iterator2() {
        return null;
    }
}
