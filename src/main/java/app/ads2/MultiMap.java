package app.ads2;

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
}
