/*
 * A script object that is only a map of named properties. get, has and put read and write the map.
 * A toString call returns the fixed text "[object Object]", and any other method call is handed to
 * FunctionTable.instance together with this object and the name. As a value it is always truthy,
 * its number is NaN, and its iterator walks the property names. Two such objects are equal when
 * their property maps are equal.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A plain script object: named properties and nothing else. Method calls go to the shared object
 * methods in {@link FunctionTable}.
 */
public class BaseCallable implements CallableValue, VariableStore {
    public final HashMap<String, CallableValue> properties = new HashMap<>();

    public BaseCallable() {
    }

    @Override
    public CallableValue callFunction(String name, Scope2 scope, ArrayList args) {
        // toString is answered here, before the shared table is consulted, so it always gives
        // asString's text.
        if ("toString".equals(name)) {
            return new StringHolder(asString());
        }
        return FunctionTable.instance.callFunction(this, new StringHolder(name), scope, args);
    }

    /** A missing name gives UNDEFINED. */
    @Override
    public final CallableValue get(String name) {
        CallableValue value = properties.get(name);
        // Callers never get null back, since a put with null removes the name.
        return value != null ? value : CallableValue.UNDEFINED;
    }

    @Override
    public final boolean has(String name) {
        return properties.containsKey(name);
    }

    /** A null value removes the name. */
    @Override
    public final void put(String name, CallableValue value) {
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value);
        }
    }

    /** Object-valued properties are shared, the others copied. */
    @Override
    public CallableValue copy() {
        BaseCallable copy = new BaseCallable();
        for (Map.Entry<String, CallableValue> entry : properties.entrySet()) {
            CallableValue value = entry.getValue();
            // A value that is itself a store keeps one shared instance, so a change made through
            // the copy shows in the original. Any other value gets its own copy.
            copy.properties.put(entry.getKey(), value instanceof VariableStore ? value : value.copy());
        }
        return copy;
    }

    @Override
    public final Boolean asBoolean() {
        return true;
    }

    @Override
    public final Double asDouble() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return "[object Object]";
    }

    @Override
    public final Iterator iterator2() {
        return new StringKeyIterator(properties.keySet().iterator());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BaseCallable && properties.equals(((BaseCallable) obj).properties);
    }

    @Override
    public int hashCode() {
        return properties.hashCode();
    }
}
