/*
 * Abstract contract for an object that exposes headers, an asynchronous body, callback and status
 * state, and a byte-range writer. withTag returns another BaseObject.
 */
package app.ads2;

import java.io.IOException;

public abstract class BaseObject {
    public abstract StateInfo getHeaders();

    public abstract ListenableFuture getBody();

    public abstract RequestState getCallback();

    public abstract void writeBytes(byte[] buffer, int offset, int length) throws IOException;

    public abstract BaseObject withTag(Object tag);

    public abstract ContinueState getStatus();
}
