/*
 * Holds three optional settings and converts them to and from a string through
 * SerializableMapCodec. The integer keys 0, 1 and 2 stand for timestamp, enabled and flagged
 * respectively.
 */
package app.ads2;

import java.util.HashMap;

public final class SerializedSettings extends SerializableMapCodec {

    public Long timestamp;
    public Boolean enabled;
    public Boolean flagged;

    /**
     * If deserializeMap returns null, all three fields stay null. A missing key also leaves its
     * field null, and a value of another type throws ClassCastException.
     */
    public SerializedSettings(String data) {
        HashMap hashMap = SerializableMapCodec.deserializeMap(data);
        if (hashMap != null) {
            this.timestamp = (Long) hashMap.get(0);
            this.enabled = (Boolean) hashMap.get(1);
            this.flagged = (Boolean) hashMap.get(2);
        }
    }

    @Override
    public final HashMap buildMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.timestamp);
        hashMap.put(1, this.enabled);
        hashMap.put(2, this.flagged);
        return hashMap;
    }
}
