/*
 * Random-access list that can be frozen; withCapacity returns a list with the requested capacity.
 */
package app.measurement;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {

    void makeImmutable();

    boolean isMutable();

    ProtoList withCapacity(int newCapacity);
}
