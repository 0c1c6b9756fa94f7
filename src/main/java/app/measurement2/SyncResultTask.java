/*
 * Runnable that reads the event-store value for the current app id and the result flag. It places
 * that value in the shared AtomicReference and wakes a thread waiting on that reference.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultTask implements Runnable {
    public final AtomicReference holder;
    public final ActionHandler owner;

    public SyncResultTask(ActionHandler handler, AtomicReference atomicReference) {
        this.owner = handler;
        this.holder = atomicReference;
    }

    @Override
    public final void run() {
        synchronized (this.holder) {
            try {
                AtomicReference atomicReference = this.holder;
                ServiceHelper manager = this.owner.app;
                atomicReference.set(manager.eventStoreComponent.getValue(manager.getAppInfo().getAppId(), Constants.resultFlag));
            } finally {
                // notify sits in finally, so a waiter is woken even if the lookup throws and
                // leaves the reference unchanged.
                this.holder.notify();
            }
        }
    }
}
