package app.ads2;

import com.google.android.gms.internal.ads.AI;

/** Tells one AdEventSink that an entry was removed. */
public final class RemovedNotification implements ThrowingConsumer {
    public final AI entry;
    /** The event code the sender tagged the notification with. */
    public final int code;

    public RemovedNotification(AI entry, int code) {
        this.entry = entry;
        this.code = code;
    }

    @Override
    public final void accept(Object listener) {
        ((AdEventSink) listener).onRemoved(this.entry);
    }
}
