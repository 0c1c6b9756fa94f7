/*
 * Turns each ad event callback into a notification object and passes it to notifyAll, inherited
 * from ExecutorRegistry, which holds the listener set given at construction. Change and removal
 * notifications carry the event object with tag 4, and additions carry it with tag 2. Boolean
 * changes carry their flag, and clearing reuses one shared instance.
 */
package app.ads2;

import java.util.Set;

import listeneractions.ClearedNotification;

public final class ListenerForwarder extends ExecutorRegistry implements AdEventSink {
    public ListenerForwarder(Set set) {
        super(set);
    }

    @Override
    public final void onChanged(com.google.android.gms.internal.ads.AI ai) {
        notifyAll(new ChangedNotification(ai, 4));
    }

    @Override
    public final void onCleared() {
        notifyAll(ClearedNotification.INSTANCE);
    }

    @Override
    public final void onActiveChanged(boolean z) {
        notifyAll(new ActiveChangedNotification(z));
    }

    @Override
    public final void onRemoved(com.google.android.gms.internal.ads.AI ai) {
        notifyAll(new RemovedNotification(ai, 4));
    }

    @Override
    public final void onEnabledChanged(boolean z) {
        notifyAll(new EnabledChangedNotification(z));
    }

    @Override
    public final void onAdded(com.google.android.gms.internal.ads.AI ai) {
        notifyAll(new AddedNotification(ai, 2));
    }
}
