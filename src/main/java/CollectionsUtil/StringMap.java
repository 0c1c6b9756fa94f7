package CollectionsUtil;

import java.util.HashMap;

/**
 * A plain key-to-value map (getOrDefault, remove, put, ...), used for small per-object tables
 * such as the delayed start times of dynamicanimation.AnimationHandler or the edges of
 * app.graph.TopologicalSorter.
 */
public class StringMap<K, V> extends HashMap<K, V> {
    public StringMap() {
        super();
    }
}
