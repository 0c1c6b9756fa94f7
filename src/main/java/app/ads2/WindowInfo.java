/*
 * Fans load lifecycle events (started, completed, canceled, error, upstream discarded) out to
 * every ListenerHolder in a shared list, stamping each call with this dispatcher's window index
 * and media position. Each event method walks the list and hands a lambda to postOrRun, which runs
 * it at once when the caller is on the holder's handler thread and otherwise posts it there.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends load events for one window index and media position to every registered listener, each on
 * its own handler's thread (run at once when already on that thread).
 */
public final class WindowInfo {
    /**
     * Copy-on-write, so each loop walks a snapshot: a listener added or removed during dispatch
     * neither breaks the loop nor changes who gets the current event.
     */
    public final CopyOnWriteArrayList<ListenerHolder> listeners;
    public final int index;
    public final Position mediaPeriodId;

    /** A dispatcher with no listeners yet, for window 0 and no media position. */
    public WindowInfo() {
        this(new CopyOnWriteArrayList<ListenerHolder>(), 0, null);
    }

    public WindowInfo(CopyOnWriteArrayList<ListenerHolder> listeners, int index, Position mediaPeriodId) {
        this.listeners = listeners;
        this.index = index;
        this.mediaPeriodId = mediaPeriodId;
    }

    private static void postOrRun(Handler handler, Runnable runnable) {
        // On the handler's own looper the listener sees the event before the event method returns;
        // from any other thread it runs later, in the handler's queue order.
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public final void onLoadStarted(LoadData data) {
        for (ListenerHolder holder : listeners) {
            // Read into a local for the lambda to capture; the index and media position passed are
            // final fields, so a posted call reports the same values as one run at once.
            LoadEventListener listener = holder.listener;
            postOrRun(holder.handler, () -> listener.onLoadStarted(index, mediaPeriodId, data));
        }
    }

    public final void onLoadCompleted(LoadDetails details, LoadData data) {
        for (ListenerHolder holder : listeners) {
            LoadEventListener listener = holder.listener;
            postOrRun(holder.handler, () -> listener.onLoadCompleted(index, mediaPeriodId, details, data));
        }
    }

    public final void onLoadCanceled(LoadDetails details, LoadData data) {
        for (ListenerHolder holder : listeners) {
            LoadEventListener listener = holder.listener;
            postOrRun(holder.handler, () -> listener.onLoadCanceled(index, mediaPeriodId, details, data));
        }
    }

    public final void onLoadError(LoadDetails details, LoadData data, IOException error, boolean wasCanceled) {
        for (ListenerHolder holder : listeners) {
            LoadEventListener listener = holder.listener;
            postOrRun(holder.handler, () -> listener.onLoadError(index, mediaPeriodId, details, data, error, wasCanceled));
        }
    }

    public final void onUpstreamDiscarded(LoadDetails details, LoadData data) {
        for (ListenerHolder holder : listeners) {
            LoadEventListener listener = holder.listener;
            postOrRun(holder.handler, () -> listener.onUpstreamDiscarded(index, mediaPeriodId, details, data));
        }
    }
}
