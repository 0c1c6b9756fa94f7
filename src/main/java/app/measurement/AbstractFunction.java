/*
 * Base for named, callable script values that also carry their own string-keyed symbol table.
 * Subclasses supply call(); the rest is fixed here. get and has read the symbols map and put
 * writes it. Equality and hashing go only by name, so two instances with the same name match even
 * if their symbols differ. Method calls on the value are answered locally for "toString" and
 * handed to FunctionTable.instance otherwise.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractFunction implements CallableValue, VariableStore {

    /**
     * Symbols owned by this function; a missing key reads as CallableValue.UNDEFINED, never as
     * null.
     */
    public final HashMap symbols;
    public final String name;

    public AbstractFunction(String name) {
        this.symbols = new HashMap<>();
        this.name = name;
    }

    public abstract CallableValue call(Scope2 scope, List<CallableValue> list);

    @Override
    public final CallableValue get(String str) {
        HashMap hashMap = this.symbols;
        // containsKey is checked first so that an absent key gives UNDEFINED rather than a null
        // cast.
        return hashMap.containsKey(str) ? (CallableValue) hashMap.get(str) : CallableValue.UNDEFINED;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public CallableValue copy() {
        // Returns the same instance, so any copy shares the symbols map with the original.
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractFunction)) {
            return false;
        }
        AbstractFunction abstractFunction = (AbstractFunction) obj;
        String str = this.name;
        // A null name is equal only to the same instance (caught above), which matches hashCode
        // giving 0 for it.
        if (str != null) {
            return str.equals(abstractFunction.name);
        }
        return false;
    }

    @Override
    public final CallableValue callFunction(String str, Scope2 scope, ArrayList arrayList) {
        // "toString" is handled before the table lookup, so it always yields the name and cannot
        // be overridden through FunctionTable.
        if ("toString".equals(str)) {
            return new StringHolder(this.name);
        }
        return FunctionTable.instance.callFunction(this, new StringHolder(str), scope, arrayList);
    }

    @Override
    public final void put(String str, CallableValue callableValue) {
        HashMap hashMap = this.symbols;
        // Passing null deletes the entry, so a stored value is never null.
        if (callableValue == null) {
            hashMap.remove(str);
        } else {
            hashMap.put(str, callableValue);
        }
    }

    @Override
    public final Iterator iterator2() {
        return new StringKeyIterator(symbols.keySet().iterator());
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double asDouble() {
        // A function has no numeric value, so it converts to NaN; as a boolean it is always true.
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return this.name;
    }

    @Override
    public final boolean has(String str) {
        return this.symbols.containsKey(str);
    }
}
