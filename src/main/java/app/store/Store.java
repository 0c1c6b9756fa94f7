/*
 * Keyed storage contract: record an entry with request id, timestamp and payload, then look it up.
 */
package app.store;

import app.model.Payload;

public interface Store {
    // Query
    Result lookup(String key);

    void record(String key, String requestId, long timestampMillis, Payload value);

    boolean isInitialized();

    boolean containsKey(String key);
}
