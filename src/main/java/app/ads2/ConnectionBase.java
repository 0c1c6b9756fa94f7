package app.ads2;

/** Tells one Notifier that the work it waits for is complete. */
public final class ConnectionBase implements ThrowingConsumer {
    public static final ConnectionBase instance = new ConnectionBase();

    private ConnectionBase() {
    }

    @Override
    public final void accept(Object listener) {
        ((Notifier) listener).notifyComplete();
    }
}
