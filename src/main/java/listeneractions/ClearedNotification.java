package listeneractions;

import app.ads2.AdEventSink;
import app.ads2.ThrowingConsumer;

/** Tells one AdEventSink that all its entries were cleared; it carries no state, so one instance serves. */
public final class ClearedNotification implements ThrowingConsumer {
    public static final ClearedNotification INSTANCE = new ClearedNotification();

    private ClearedNotification() {
    }

    @Override
    public final void accept(Object listener) {
        ((AdEventSink) listener).onCleared();
    }
}
