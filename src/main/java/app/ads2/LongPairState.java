/*
 * Keeps a start and end long, written to a map under keys 0 and 1 and read back from a serialized
 * string.
 */
package app.ads2;

import java.util.HashMap;

public final class LongPairState extends BaseState {
    public long rangeStart;
    public long rangeEnd;

    @Override
    public final HashMap buildMap() {
        HashMap map = new HashMap();
        map.put(0, this.rangeStart);
        map.put(1, this.rangeEnd);
        return map;
    }
    public LongPairState(String serialized) {
        // Both stay -1 when deserializeMap returns null.
        this.rangeStart = -1L;
        this.rangeEnd = -1L;
        HashMap map = BaseState.deserializeMap(serialized);
        if (map != null) {
            // A map missing key 0 or 1 throws NullPointerException on unboxing.
            this.rangeStart = ((Long) map.get(0)).longValue();
            this.rangeEnd = ((Long) map.get(1)).longValue();
        }
    }
}
