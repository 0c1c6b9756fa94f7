package app.ads2;

import java.util.Collection;
import java.util.Map;

/**
 * A multimap kept as a map from each key to the collection of its values; size counts all values.
 */
public class MultiMap {
    public final Map map;
    public int size;

    public MultiMap(Map map) {
        this.map = map;
    }

    /** A live view of the values for key: changes write through and keep size up to date. */
    public Collection wrapCollection(Object key, Collection collection) {
        return new WrappedCollection(this, key, collection);
    }
}
