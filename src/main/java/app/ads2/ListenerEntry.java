package app.ads2;

import java.util.HashSet;
import java.util.Set;

/**
 * A listener in a listener set, with the event flags gathered for it since its last flush. A
 * released entry gets no further events; notified marks that it received one.
 */
public final class ListenerEntry {
    public final Object listener;
    public final Set pendingFlags = new HashSet();
    public boolean notified;
    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
