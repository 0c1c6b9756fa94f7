/*
 * Holds five fields that travel through SerializableMapCodec under integer keys 0 to 4: the String
 * constructor decodes a map and copies each key present, and buildMap writes them back under the
 * same keys.
 */
package app.ads2;

import java.util.HashMap;

public final class StateRecord extends SerializableMapCodec {
    public String code = "E";
    public long timestamp = -1;
    public String label = "E";
    public String source = "E";
    public String extra = "E";

    // creates new state record from passed string data
    public StateRecord(String str) {
        HashMap<Integer, Object> serialized = SerializableMapCodec.deserializeMap(str);
        // When decoding yields null, every field keeps its default, "E" for strings and -1 for
        // timestamp; a missing key likewise falls back to that default.
        if (serialized != null) {
            this.code = serialized.get(0) == null ? "E" : (String) serialized.get(0);
            // Key 1 must hold a Long; any other boxed type there throws ClassCastException.
            this.timestamp = serialized.get(1) == null ? -1L : ((Long) serialized.get(1)).longValue();
            this.label = serialized.get(2) == null ? "E" : (String) serialized.get(2);
            this.source = serialized.get(3) == null ? "E" : (String) serialized.get(3);
            this.extra = serialized.get(4) == null ? "E" : (String) serialized.get(4);
        }
    }

    // empty constructor used for default StateRecord
    public StateRecord() {
    }

    @Override
    public final HashMap buildMap() {
        HashMap map = new HashMap();
        map.put(0, this.code);
        // The long is autoboxed to Long, matching the cast used when decoding.
        map.put(1, this.timestamp);
        map.put(2, this.label);
        map.put(3, this.source);
        map.put(4, this.extra);
        return map;
    }
}
