/*
 * Looks up extension entries by a pair of message provider and field number. A registry is either
 * mutable, backed by a HashMap, or permanently empty.
 */
package app.measurement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    /**
     * Volatile so a registry set by one thread is seen by others.
     */
    public static volatile ExtensionRegistry globalInstance;
    /**
     * Uses the emptyMap constructor, so every lookup on this registry returns null.
     */
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(0);
    public final Map extensions;

    public ExtensionRegistry() {
        this.extensions = new HashMap();
    }

    public ExtensionRegistry(int i) {
        this.extensions = Collections.emptyMap();
    }

    public final ExtensionEntry findExtension(SnapshotProvider snapshotProvider, int number) {
        // The key combines the provider and the field number, so the same number under a different
        // provider is a separate entry.
        IdentityKey key = new IdentityKey(snapshotProvider, number);
        // Returns null when no entry is registered for the pair.
        return (ExtensionEntry) this.extensions.get(key);
    }
}
