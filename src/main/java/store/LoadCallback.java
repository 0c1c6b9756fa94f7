package store;

import delivery.Encoding;

/**
 * The event store's steps; ENCODING is the encoding of its stored payloads.
 */
public interface LoadCallback {
    Encoding ENCODING = Encoding.of("proto");

    /** One step run on the store: takes a value, returns the result. */
    interface Function {
        Object apply(Object value);
    }
}
