package app.measurement;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The script value undefined: false as a boolean, NaN as a number, "undefined" as a string.
 */
public final class UndefinedValue implements CallableValue {
    @Override
    public final CallableValue callFunction(String name, Scope2 scope, ArrayList<CallableValue> args) {
        throw new IllegalStateException(String.format("undefined has no function %s", name));
    }

    @Override
    public final CallableValue copy() {
        return this;
    }

    @Override
    public final Boolean asBoolean() {
        return false;
    }

    @Override
    public final Double asDouble() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return "undefined";
    }

    @Override
    public final Iterator iterator2() {
        return null;
    }

    /** All undefined values are equal. */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UndefinedValue;
    }

    @Override
    public final int hashCode() {
        return UndefinedValue.class.hashCode();
    }
}
