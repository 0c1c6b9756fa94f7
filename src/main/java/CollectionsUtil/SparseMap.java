package CollectionsUtil;

import java.util.HashMap;

/**
 * A plain map, as TopicSyncer keeps its pending tasks by sequence number.
 */
public class SparseMap<K, V> extends HashMap<K, V> {
    public SparseMap() {
        super();
    }
}
