package app.ads2;

import android.content.Context;

/**
 * One lifecycle call handed to every listener of a Dispatcher's registry. kind picks the call;
 * payload is the context passed with it (null when the host has none at hand).
 */
public final class ListenerCall implements ThrowingConsumer {
    public final Object payload;
    public final int kind;

    public ListenerCall(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    /** Kind 4 (the only one sent, by Dispatcher.cancel) tells the listener to destroy itself. */
    @Override
    public final void accept(Object listener) {
        switch (this.kind) {
            default:
                ((LifecycleListener) listener).destroy((Context) this.payload);
                break;
        }
    }
}
