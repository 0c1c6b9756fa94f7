package app.ads2;

/**
 * Told by {@link EntryRegistry} when an entry is first reported as the selected one and when a
 * started entry is removed; both calls carry the event's descriptor and the entry's key.
 */
public interface RegistryListener {
    void notifyAdded(CacheKey5 descriptor, String key);

    void notifyRemoved(CacheKey5 descriptor, String key);
}
