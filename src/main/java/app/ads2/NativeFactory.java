package app.ads2;

/**
 * The object ObjectSupplier hands out for kind 0, and the holder of the shared resume action that
 * ListenerSet2 applies to its listeners.
 */
public final class NativeFactory {
    /** Resumes one ViewListener2. */
    public static final ThrowingConsumer RESUME_CALLBACK = listener -> ((ViewListener2) listener).resume();

    public NativeFactory() {
    }

    /** The kind argument is ignored; every NativeFactory is alike. */
    public NativeFactory(int kind) {
    }
}
