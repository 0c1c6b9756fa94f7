package CollectionsUtil;

import java.util.HashSet;

/**
 * A plain set, as the client library keeps its scope and key sets.
 */
public class KeySet<E> extends HashSet<E> {
    public KeySet() {
        super();
    }
}
