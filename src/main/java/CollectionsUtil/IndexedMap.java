package CollectionsUtil;

import java.util.Collection;

/**
 * A plain map whose values() is a {@link KeyIteratorHolder.ValuesView} over its entries.
 */
public class IndexedMap<K, V> extends StringMap<K, V> {
    public IndexedMap() {
        super();
    }

    @Override
    public Collection<V> values() {
        return new KeyIteratorHolder.ValuesView<>(super.values());
    }
}
