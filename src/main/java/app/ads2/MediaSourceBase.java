/*
 * Base for a source shared by several ResultHandler2 callers on one Looper. The first start fixes
 * the looper, adds the caller to the enabled set and calls prepareSource. A later start calls
 * disable for the caller and, if a sequence was already published, hands it over at once.
 * setSequence stores a sequence and gives it to every caller. flush removes a caller; when none
 * remain, it clears the looper, sequence, session holder and set and calls releaseResources,
 * otherwise it calls enable for that caller. The two hooks fire when the enabled set empties or
 * stops being empty.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class MediaSourceBase implements PlayerCallbacks {
    /**
     * Callers that started and have not been flushed, in start order; add does no duplicate check.
     */
    public final ArrayList callbacks = new ArrayList(1);
    /**
     * Membership set whose changes between empty and non-empty drive onFirstEnabled and
     * onLastDisabled.
     */
    public final HashSet enabledCallbacks = new HashSet(1);
    public final WindowInfo eventDispatcher = new WindowInfo();
    public final EventInfo eventListeners = new EventInfo();
    public Looper looper;
    public IndexedSequence sequence;
    public MetricsSessionHolder sessionHolder;

    @Override // app.ads2.PlayerCallbacks
    public final void registerListener(Handler handler, WindowEventForwarder evtInstance) {
        EventInfo listenerRegistry = this.eventListeners;
        listenerRegistry.getClass();
        listenerRegistry.listeners.add(new ValueHolder(evtInstance));
    }

    @Override // app.ads2.PlayerCallbacks
    public final void start(ResultHandler2 resultHandler2, TransferListener2 mediaTransferListener, MetricsSessionHolder metricsSessionHolder) {
        Looper currentLooper = Looper.myLooper();
        // Every start must come from the Looper of the first one; a null looper means no caller is
        // active.
        AdUtils2.checkArgument(this.looper == null || this.looper == currentLooper);
        this.sessionHolder = metricsSessionHolder;
        // The sequence is read before the caller is added, so only an already published sequence
        // is delivered immediately.
        IndexedSequence indexedSequence = this.sequence;
        ArrayList arrayList = this.callbacks;
        arrayList.add(resultHandler2);
        if (this.looper == null) {
            this.looper = currentLooper;
            this.enabledCallbacks.add(resultHandler2);
            prepareSource(mediaTransferListener);
        } else if (indexedSequence != null) {
            disable(resultHandler2);
            resultHandler2.handle(this, indexedSequence);
        }
    }

    @Override // app.ads2.PlayerCallbacks
    public final void setSource(WindowListener mediaSource) {
        // Removes every holder whose value is this exact instance, compared by identity, not
        // equals.
        Iterator it = this.eventListeners.listeners.iterator();
        while (it.hasNext()) {
            ValueHolder valueHolder = (ValueHolder) it.next();
            if (valueHolder.value == mediaSource) {
                this.eventListeners.listeners.remove(valueHolder);
            }
        }
    }

    @Override // app.ads2.PlayerCallbacks
    public final void setRenderer(LoadEventListener loadEventListener) {
        // Removes each ListenerHolder whose listener is this exact instance.
        Iterator it = this.eventDispatcher.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder handlerAndListener = (ListenerHolder) it.next();
            if (handlerAndListener.listener == loadEventListener) {
                this.eventDispatcher.listeners.remove(handlerAndListener);
            }
        }
    }

    @Override // app.ads2.PlayerCallbacks
    public final void unregisterListener(Handler handler, WindowEventForwarder evtInstance) {
        // Adds a ListenerHolder pairing the handler and listener to the dispatcher's list; nothing
        // is removed here.
        WindowInfo eventDispatcher = this.eventDispatcher;
        eventDispatcher.getClass();
        eventDispatcher.listeners.add(new ListenerHolder(handler, evtInstance));
    }

    @Override // app.ads2.PlayerCallbacks
    public final void flush(ResultHandler2 resultHandler2) {
        ArrayList arrayList = this.callbacks;
        arrayList.remove(resultHandler2);
        // Removing the last caller returns the source to its unstarted state, so a later start can
        // fix a looper and prepare again.
        if (arrayList.isEmpty()) {
            this.looper = null;
            this.sequence = null;
            this.sessionHolder = null;
            this.enabledCallbacks.clear();
            releaseResources();
            return;
        }
        // With other callers left, only this caller's entry in the enabled set is dropped.
        enable(resultHandler2);
    }

    public abstract void prepareSource(TransferListener2 mediaTransferListener);

    @Override // app.ads2.PlayerCallbacks
    public void release() {
    }

    public abstract void releaseResources();

    /**
     * The sequence is kept as well, so callers that start later receive it from start.
     */
    public final void setSequence(IndexedSequence f6) {
        this.sequence = f6;
        ArrayList arrayList = this.callbacks;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((ResultHandler2) arrayList.get(i)).handle(this, f6);
        }
    }

    @Override // app.ads2.PlayerCallbacks
    public final void enable(ResultHandler2 resultHandler2) {
        HashSet hashSet = this.enabledCallbacks;
        // The hook fires only on the change from non-empty to empty, e.g. removing a from {a};
        // removing from an empty set or leaving others behind does nothing.
        boolean isEmpty = hashSet.isEmpty();
        hashSet.remove(resultHandler2);
        if (isEmpty || !hashSet.isEmpty()) {
            return;
        }
        onFirstEnabled();
    }

    @Override // app.ads2.PlayerCallbacks
    public final void disable(ResultHandler2 resultHandler2) {
        // Throws NullPointerException if no start has fixed a looper yet.
        this.looper.getClass();
        HashSet hashSet = this.enabledCallbacks;
        boolean isEmpty = hashSet.isEmpty();
        hashSet.add(resultHandler2);
        // onLastDisabled fires only when the set was empty before this add, that is, for its first
        // member.
        if (isEmpty) {
            onLastDisabled();
        }
    }

    public void onFirstEnabled() {
    }

    public void onLastDisabled() {
    }

    @Override // app.ads2.PlayerCallbacks
    public void pause() {
    }
}
