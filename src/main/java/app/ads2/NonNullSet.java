package app.ads2;

import java.util.AbstractSet;
import java.util.Collection;

/**
 * Abstract set that adds a null check to retainAll and routes removeAll through a shared helper.
 */
public abstract class NonNullSet extends AbstractSet {
    @Override
    public boolean retainAll(Collection collection) {
        // Calling getClass throws NullPointerException on a null collection before the parent
        // method runs.
        collection.getClass();
        return super.retainAll(collection);
    }

    @Override
    public boolean removeAll(Collection collection) {
        return SetHelpers.removeAllFrom(this, collection);
    }
}
