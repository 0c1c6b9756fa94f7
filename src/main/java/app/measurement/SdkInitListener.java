/*
 * Wraps a boolean as a script value: it converts to "true" or "false", 1.0 or 0.0, offers only
 * toString as a callable method, and bases equality and hashing on the held boolean so two equal
 * values match as map keys.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A script boolean value. A null value (an entity with no value set) reads as false.
 */
public final class SdkInitListener implements CallableValue {
    public final boolean value;

    public SdkInitListener(Boolean value) {
        // The null check comes before unboxing, so a null Boolean becomes false instead of
        // throwing.
        this.value = value != null && value;
    }

    @Override
    public final CallableValue callFunction(String name, Scope2 scope, ArrayList<CallableValue> args) {
        if ("toString".equals(name)) {
            return new StringHolder(Boolean.toString(value));
        }
        // Any other method name fails with a message naming the value, e.g. calling foo on true
        // gives "true.foo is not a function."
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", value, name));
    }

    @Override
    public final CallableValue copy() {
        return new SdkInitListener(value);
    }

    @Override
    public final Boolean asBoolean() {
        return value;
    }

    @Override
    public final Double asDouble() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public final String asString() {
        return Boolean.toString(value);
    }

    @Override
    public final Iterator iterator2() {
        // A boolean has no elements, so no iterator is returned.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SdkInitListener && this.value == ((SdkInitListener) obj).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(value).hashCode();
    }

    @Override
    public final String toString() {
        return asString();
    }
}
