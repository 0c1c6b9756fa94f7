/*
 * Passes each Map call unchanged to whatever delegate() returns, casting it to Map on every call.
 * A subclass can swap or wrap the backing map just by changing what delegate() returns, and it
 * overrides only the calls whose behavior it changes.
 */
package app.ads2;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A Map that forwards every call to the map delegate() returns; subclasses override the calls
 * they change.
 */
public abstract class ForwardingMapBase implements Map {
    public ForwardingMapBase() {
    }

    /** The map the calls go to. */
    public abstract Object delegate();

    /**
     * delegate() is called afresh for each operation and must return a Map, or the cast throws
     * ClassCastException.
     */
    private Map map() {
        return (Map) delegate();
    }

    @Override
    public int size() {
        return map().size();
    }

    @Override
    public boolean isEmpty() {
        return map().isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return map().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return map().containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return map().get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return map().put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return map().remove(key);
    }

    @Override
    public void putAll(Map other) {
        map().putAll(other);
    }

    @Override
    public void clear() {
        map().clear();
    }

    @Override
    public Set keySet() {
        return map().keySet();
    }

    @Override
    public Collection values() {
        return map().values();
    }

    @Override
    public Set entrySet() {
        return map().entrySet();
    }

    @Override
    public boolean equals(Object other) {
        // The identity check comes before delegation; otherwise the backing map decides, so this
        // object equals any map that the backing map equals.
        return other == this || map().equals(other);
    }

    @Override
    public int hashCode() {
        // Uses the delegate's hash so that maps which are equal also have equal hash codes.
        return map().hashCode();
    }

    @Override
    public String toString() {
        return map().toString();
    }
}
