/*
 * Builds a ProviderMap one entry at a time, rejecting null keys and null providers.
 */
package app.ads2;

import java.util.LinkedHashMap;

/**
 * Collects the key to provider entries of a ProviderMap; a key put twice keeps its last provider.
 */
public final class ProviderMapBuilder {
    public final LinkedHashMap map;

    public ProviderMapBuilder(int size) {
        // The capacity keeps the map below its 0.75 load factor. For example, size 6 gives 6 /
        // 0.75 + 1 = 9, and size 2 gives 3.
        this.map = new LinkedHashMap(size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f));
    }

    public final ProviderMapBuilder put(Object key, Provider2 provider) {
        if (key == null) {
            throw new NullPointerException("key");
        }
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        // Re-putting an existing key replaces its provider but keeps the key's original position
        // in the iteration order.
        this.map.put(key, provider);
        return this;
    }

    public final ProviderMapBuilder putProvider(Object key, Provider2 provider) {
        return put(key, provider);
    }

    public final ProviderMapBuilder putKey(Object key, Provider2 provider) {
        return put(key, provider);
    }

    /**
     * The ProviderMap wraps this same map in an unmodifiable view, so puts made after build still
     * show through it.
     */
    public final ProviderMap build() {
        return new ProviderMap(this.map);
    }
}
