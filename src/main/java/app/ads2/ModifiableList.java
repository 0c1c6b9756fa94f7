package app.ads2;

import java.util.List;

/**
 * A message's list field that can be frozen: once immutable it refuses changes, and a mutable
 * copy with more room is made instead.
 */
public interface ModifiableList extends List {
    boolean isMutable();

    void makeImmutable();

    ModifiableList mutableCopyWithCapacity(int capacity);
}
