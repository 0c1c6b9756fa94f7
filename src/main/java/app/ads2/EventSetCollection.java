/*
 * Hands each Callback4 event to the registry's notifyAll. A response is wrapped in a
 * ResponseConsumer tagged 4, a cancel calls onCancel on each listener, and a failure passes the
 * shared ObjectProcessor.primary.
 */
package app.ads2;

import java.util.Set;

public final class EventSetCollection extends ExecutorRegistry implements Callback4 {
    public EventSetCollection(Set set) {
        super(set);
    }

    @Override // app.ads2.Callback4
    public final void handleResponse(AdData adData) {
        notifyAll(new ResponseConsumer(adData, 4));
    }

    @Override // app.ads2.Callback4
    public final synchronized void onCancel() {
        notifyAll(listener -> ((Callback4) listener).onCancel());
    }

    @Override // app.ads2.Callback4
    public final void onFailure() {
        notifyAll(ObjectProcessor.primary);
    }
}
