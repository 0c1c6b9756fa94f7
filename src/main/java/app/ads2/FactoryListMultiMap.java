package app.ads2;

import java.util.Map;

/** A MultiMap whose value collections (lists) are made by a factory. */
public class FactoryListMultiMap extends MultiMap {
    public final CollectionFactory factory;

    public FactoryListMultiMap(Map map, CollectionFactory factory) {
        super(map);
        this.factory = factory;
    }

    /** Makes a new, empty value collection. */
    public interface CollectionFactory {
        Object createCollection();
    }
}
