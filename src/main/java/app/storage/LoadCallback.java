package app.storage;

import app.format.DataFormat;

/**
 * The event store's read steps; defaultFormat is the encoding of stored payloads.
 */
public interface LoadCallback {
    DataFormat defaultFormat = new DataFormat("proto");

    /** A step run on a query's cursor; returns what it read. */
    interface EvalSnapshot {
        Object apply(Object cursor);
    }
}
