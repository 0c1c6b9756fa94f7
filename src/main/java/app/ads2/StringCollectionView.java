package app.ads2;

import java.util.Collection;

/**
 * A read-only view of a collection of strings; StringKeyIterator walks its items.
 */
public final class StringCollectionView {
    public final Collection items;

    public StringCollectionView(Collection items) {
        this.items = items;
    }
}
