/*
 * Holds a wrapped source built from the spec, along with a listener list and a lock object.
 * getMetadata reads the wrapped source's metadata, and getValue returns the lock object itself
 * rather than any queued data.
 */
package app.ads2;

import java.util.ArrayList;

public final class EventQueue implements ValueSource {
    public int count;
    public final WrappedSource state;
    public final ArrayList listeners;
    public final Object lock;
    public boolean closed;

    public EventQueue(SourceSpec spec, boolean z) {
        this.state = new WrappedSource(spec, z);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final Policy getMetadata() {
        return state.metadata;
    }

    @Override
    public final Object getValue() {
        return lock;
    }
}
