package app.ads2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The RTB adapters of the pending requests, by request id; ResponseLookup finds the adapter of a
 * response here.
 */
public final class ProtoKey {
    public final ConcurrentHashMap<String, AdServiceProxy> proxies = new ConcurrentHashMap<>();
}
