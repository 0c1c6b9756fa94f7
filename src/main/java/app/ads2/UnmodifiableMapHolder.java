/*
 * Abstract base for suppliers that hold a read-only view of a LinkedHashMap, iterated in the map's
 * insertion order.
 */
package app.ads2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UnmodifiableMapHolder implements Supplier {
    public final Map unmodifiableMap;

    public UnmodifiableMapHolder(LinkedHashMap map) {
        // The view is not a copy: later changes to the passed map show through it.
        unmodifiableMap = Collections.unmodifiableMap(map);
    }
}
