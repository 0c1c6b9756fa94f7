/*
 * Runnable that delivers one callback to every listener entry that has not been released. Before
 * invoking the dispatcher, it marks each entry as notified and records the index in the entry's
 * pending flags.
 */
package app.ads2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerNotifier implements Runnable {
    public final ListenerCallback dispatcher;
    public final int index;
    public final CopyOnWriteArraySet listeners;

    public ListenerNotifier(CopyOnWriteArraySet copyOnWriteArraySet, int i, ListenerCallback listenerCallback) {
        this.listeners = copyOnWriteArraySet;
        this.index = i;
        this.dispatcher = listenerCallback;
    }

    @Override
    public final void run() {
        // A CopyOnWriteArraySet iterator walks a snapshot, so entries added or removed during
        // dispatch do not change this pass.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            if (!entry.released) {
                int i = this.index;
                // -1 means there is no flag to record; the listener is still invoked.
                if (i != -1) {
                    entry.pendingFlags.add(i);
                }
                entry.notified = true;
                this.dispatcher.invoke(entry.listener);
            }
        }
    }
}
