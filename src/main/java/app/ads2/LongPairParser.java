/*
 * Keeps a start and an end Long, restored from a serialized map under integer keys 0 and 1 and
 * written back under the same keys; if deserializing yields null, both stay null.
 */
package app.ads2;

import java.util.HashMap;

public final class LongPairParser extends BaseState
{
    public Long end;
    public Long start;
    
    public LongPairParser(final String s) {
        final HashMap deserializeMap = BaseState.deserializeMap(s);
        if (deserializeMap != null) {
            this.start = (Long)deserializeMap.get(0);
            this.end = (Long)deserializeMap.get(1);
        }
    }
    
    @Override
    public final HashMap buildMap() {
        final HashMap<Integer, Long> hashMap = new HashMap<Integer, Long>();
        hashMap.put(0, this.start);
        hashMap.put(1, this.end);
        return hashMap;
    }
}
