/*
 * Freezes a builder's four tables into read-only copies. Later register calls on the builder leave
 * a snapshot that was already made unchanged.
 */
package app.ads2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An immutable copy of a KeysetBuilder's four tables, as KeysetRegistry publishes it.
 */
public final class KeysetSnapshot {
    public final Map<Object, KeyManagerSpec> keyManagers;
    public final Map<Object, DefaultSignalTask> keyTypes;
    public final Map<Object, KeyTemplateSpec> keyTemplates;
    public final Map<Object, PrimitiveSpec> primitives;

    public KeysetSnapshot(KeysetBuilder builder) {
        // The map is copied before wrapping, because a wrapper over the builder's own map would
        // show its later changes.
        keyManagers = Collections.unmodifiableMap(new HashMap<>(builder.keyManagers));
        keyTypes = Collections.unmodifiableMap(new HashMap<>(builder.keyTypes));
        keyTemplates = Collections.unmodifiableMap(new HashMap<>(builder.keyTemplates));
        primitives = Collections.unmodifiableMap(new HashMap<>(builder.primitives));
    }
}
