package app.ads2;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Base of the array-backed proto lists. A list is mutable until isMutable is cleared (as for a
 * shared EMPTY instance); from then on every mutator fails in ensureMutable.
 */
public abstract class AbstractProtoList extends AbstractList {
    public boolean isMutable = true;

    public AbstractProtoList() {
    }

    /** Throws UnsupportedOperationException once the list has been made immutable. */
    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }
}
