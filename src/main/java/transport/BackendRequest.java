/*
 * Immutable value pairing an iterable of events with an extras byte array. Equality and hashing
 * use the events' own equals and hashCode, and compare the array by content.
 */
package transport;

import events.Event;

import java.util.Arrays;

/** AutoValue variant of {@link BackendRequestBase}. */
public final class BackendRequest extends BackendRequestBase {
    public final Iterable<Event> events;

    public final byte[] extras;

    public BackendRequest(Iterable events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    /**
     * throw null raises a NullPointerException, so this constructor never produces an instance.
     */
    public BackendRequest() {
        throw null;
    }

    @Override
    public Iterable<Event> getEvents() {
        return this.events;
    }

    @Override
    public byte[] getExtras() {
        return this.extras;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof BackendRequestBase) {
            BackendRequestBase that = (BackendRequestBase) other;
            if (this.events.equals(that.getEvents())) {
                // Both branches yield the other request's extras. Arrays.equals compares contents,
                // so distinct arrays holding the same bytes are equal.
                byte[] otherExtras = that instanceof BackendRequest
                        ? ((BackendRequest) that).extras : that.getExtras();
                if (Arrays.equals(this.extras, otherExtras)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // If events hash to 0 and extras is null (hashed as 0), then (0^1000003)*1000003 =
        // 1000006000009, truncated to int, gives -721379959.
        return ((int) ((((long) this.events.hashCode()) ^ 1000003) * 1000003)) ^ Arrays.hashCode(this.extras);
    }

    @Override
    public String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }
}
