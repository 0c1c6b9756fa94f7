package app.ads2;

import java.util.AbstractMap;

/** A key and value pair that cannot be changed; setValue throws UnsupportedOperationException. */
public final class ImmutableMapEntry extends AbstractMap.SimpleImmutableEntry {
    public ImmutableMapEntry(Object key, Object value) {
        super(key, value);
    }
}
