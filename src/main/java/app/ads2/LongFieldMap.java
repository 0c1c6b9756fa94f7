/*
 * Holds eleven nullable Long settings stored under the integer keys 0 to 10. The constructor fills
 * them from the map that BaseState.deserializeMap parses out of a string, and buildMap writes them
 * back under the same keys, so both key lists must stay in step.
 */
package app.ads2;

import java.util.HashMap;

public final class LongFieldMap extends BaseState {
    public Long timeoutMs;
    public Long retryCount;
    public Long lastUpdated;
    public Long maxSize;
    public Long flags;
    public Long ttl;
    public Long offset;
    public Long limit;
    public Long mode;
    public Long version;
    public Long extra;

    public LongFieldMap(String header) {
        super();
        HashMap values = BaseState.deserializeMap(header);
        // When parsing gives no map, every field stays null.
        if (values != null) {
            // A missing key leaves its field null, and a value that is not a Long throws
            // ClassCastException here.
            timeoutMs = (Long) values.get(0);
            retryCount = (Long) values.get(1);
            lastUpdated = (Long) values.get(2);
            maxSize = (Long) values.get(3);
            flags = (Long) values.get(4);
            ttl = (Long) values.get(5);
            offset = (Long) values.get(6);
            limit = (Long) values.get(7);
            mode = (Long) values.get(8);
            version = (Long) values.get(9);
            extra = (Long) values.get(10);
        }
    }

    @Override
    public final HashMap buildMap() {
        // Null fields are still put under their keys, so the map always has eleven entries.
        HashMap values = new HashMap();
        values.put(0, timeoutMs);
        values.put(1, retryCount);
        values.put(2, lastUpdated);
        values.put(3, maxSize);
        values.put(4, flags);
        values.put(5, ttl);
        values.put(6, offset);
        values.put(7, limit);
        values.put(8, mode);
        values.put(9, version);
        values.put(10, extra);
        return values;
    }
}
