package CollectionsUtil;

import java.util.HashMap;

/**
 * A plain map, as the client library keeps its API and
 * client tables (ClientSettings.apiClients).
 */
public class KeyMap<K, V> extends HashMap<K, V> {
    public KeyMap() {
        super();
    }
}
