/*
 * Deferred record call: it holds the four record arguments and, when handed a supplier, casts its
 * value to Store and replays them on record. DelegatingStore.record queues one of these instead of
 * writing directly.
 */
package app.store;

import app.callback2.Producer;
import app.callback2.ValueSupplier;

import app.model.Payload;

/**
 * Consumer that passes its arguments on to [Store.record] of the supplied [Store].
 */
public final class RecordCall implements Producer.ValueConsumer {
    public final String key;
    public final String value;
    public final long timestamp;
    public final Payload payload;

    public RecordCall(String key, String value, long timestamp, Payload payload) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public void accept(ValueSupplier provider) {
        Store store = (Store) provider.get();
        store.record(key, value, timestamp, payload);
    }
}
