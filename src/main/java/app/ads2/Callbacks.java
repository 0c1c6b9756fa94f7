package app.ads2;

/** Ready-made consumers that ObserverSetAdapter hands to its listener set. */
public final class Callbacks {
    /** Runs each listener's own execute2(), so one call reaches every registered Executable. */
    public static final ThrowingConsumer NATIVE = new ThrowingConsumer() {
        @Override
        public void accept(Object listener) {
            ((Executable) listener).execute2();
        }
    };

    private Callbacks() {
    }
}
