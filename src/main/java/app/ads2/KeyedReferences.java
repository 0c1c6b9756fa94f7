package app.ads2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReference;

/** One shared, initially empty AtomicReference per key, created on first request. */
public final class KeyedReferences {
    private final ConcurrentMap<String, AtomicReference> references = new ConcurrentHashMap<>();

    /** The reference held for key; every caller asking for the same key gets the same one. */
    public AtomicReference referenceFor(String key) {
        return references.computeIfAbsent(key, k -> new AtomicReference());
    }
}
