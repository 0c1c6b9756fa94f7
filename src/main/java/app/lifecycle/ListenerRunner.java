/*
 * A Runnable that calls b() on each c_2 in the dispatcher's switch_ list.
 */
package app.lifecycle;

import com.ironsource.lifecycle.c_2;
import com.ironsource.lifecycle.d_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRunner implements Runnable {

    public final d_2 dispatcher;

    public ListenerRunner(d_2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added or removed during
        // the loop do not disturb it.
        for (c_2 iterator : (CopyOnWriteArrayList<c_2>) dispatcher.switch_) {
            iterator.b();
        }
    }
}
