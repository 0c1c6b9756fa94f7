package app.measurement;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The script value null: false as a boolean, 0.0 as a number, "null" as a string.
 */
public final class NullValue implements CallableValue {
    @Override
    public final CallableValue callFunction(String name, Scope2 scope, ArrayList<CallableValue> args) {
        throw new IllegalStateException(String.format("null has no function %s", name));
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
        return 0.0;
    }

    @Override
    public final String asString() {
        return "null";
    }

    @Override
    public final Iterator iterator2() {
        return null;
    }

    /** All null values are equal. */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NullValue;
    }

    @Override
    public final int hashCode() {
        return NullValue.class.hashCode();
    }
}
