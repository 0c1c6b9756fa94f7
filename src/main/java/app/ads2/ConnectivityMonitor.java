/*
 * Keeps a process-wide connectivity state and notifies listeners when it changes. The single
 * instance registers a receiver for connectivity broadcasts. notifyNetworkState stores each new
 * state under the lock, then dispatches it to every listener that is still alive; listeners are
 * held through weak references.
 */
package app.ads2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.compat.ReceiverCompat;

public final class ConnectivityMonitor {
    public static ConnectivityMonitor instance;
    public final Handler handler;
    /**
     * Holds WeakReferences to DelegateHolder, so a listener that nothing else references is
     * removed on the next notification.
     */
    public final CopyOnWriteArrayList listeners;
    public final Object lock;
    /**
     * Starts at 0 until the first notification; this value is read and written only under lock.
     */
    public int state;

    public ConnectivityMonitor(Context context) {
        handler = new Handler(Looper.getMainLooper());
        listeners = new CopyOnWriteArrayList();
        lock = new Object();
        state = 0;
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ConnectivityReceiver receiver = new ConnectivityReceiver(this);
        // From API 33 on, registration goes through ReceiverCompat instead of
        // Context.registerReceiver.
        if (ConfigConstants.sdkInt >= 33) {
            ReceiverCompat.registerReceiver(context, receiver, filter);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void notifyNetworkState(ConnectivityMonitor monitor, int state) {
        synchronized (monitor.lock) {
            // A repeated state is ignored, so listeners see only changes; for example, state 1
            // followed by 1 dispatches once.
            if (monitor.state == state) {
                return;
            }
            monitor.state = state;
        }
        // Listeners are called outside the lock. The CopyOnWriteArrayList iterator walks a
        // snapshot, which lets cleared references be removed during the loop.
        Iterator iterator = monitor.listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference reference = (WeakReference) iterator.next();
            DelegateHolder holder = (DelegateHolder) reference.get();
            if (holder != null) {
                ConnectivityNotifier.dispatch(holder.delegate, state);
            } else {
                monitor.listeners.remove(reference);
            }
        }
    }

    public static synchronized ConnectivityMonitor getInstance(Context context) {
        ConnectivityMonitor monitor;
        synchronized (ConnectivityMonitor.class) {
            // Only the first caller's context registers the receiver; contexts passed by later
            // calls are ignored.
            if (instance == null) {
                instance = new ConnectivityMonitor(context);
            }
            monitor = instance;
        }
        return monitor;
    }

    public final int getState() {
        int i;
        synchronized (lock) {
            i = state;
        }
        return i;
    }
}
