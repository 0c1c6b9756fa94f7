/*
 * Abstract value type for a request's events and extra bytes, implemented by BackendRequest.
 */
package transport;

import com.google.auto.value.AutoValue;

import events.Event;

@AutoValue
public abstract class BackendRequestBase {
    public abstract Iterable<Event> getEvents();

    public abstract byte[] getExtras();
}
