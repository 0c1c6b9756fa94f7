package app.ads2;

import java.util.List;

/** A proto list that can hand out a mutable copy of itself with a larger capacity. */
public interface MutableProtoList extends List {
    MutableProtoList copyWithCapacity(int capacity);
}
