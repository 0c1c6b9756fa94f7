/*
 * Holds five Long values that are written to and read from a map keyed 0 to 4, so buildMap and the
 * string constructor use the same layout.
 */
package app.ads2;

import java.util.HashMap;

public final class MapSignalCounters extends SerializableMapCodec {
    public Long first;
    public Long second;
    public Long third;
    public Long fourth;
    public Long fifth;

    @Override
    public final HashMap buildMap() {
        HashMap map = new HashMap();
        map.put(0, this.first);
        map.put(1, this.second);
        map.put(2, this.third);
        map.put(3, this.fourth);
        map.put(4, this.fifth);
        return map;
    }

    public MapSignalCounters(String str) {
        HashMap deserializeMap = SerializableMapCodec.deserializeMap(str);
        // When the string yields no map, all five fields stay null. A stored value that is not a
        // Long throws ClassCastException.
        if (deserializeMap != null) {
            this.first = (Long) deserializeMap.get(0);
            this.second = (Long) deserializeMap.get(1);
            this.third = (Long) deserializeMap.get(2);
            this.fourth = (Long) deserializeMap.get(3);
            this.fifth = (Long) deserializeMap.get(4);
        }
    }
}
