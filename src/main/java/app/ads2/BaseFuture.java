package app.ads2;

/**
 * A future of this package whose state other futures read directly: cancel and setFuture look
 * into its value instead of calling get().
 */
public abstract class BaseFuture<V> extends AbstractFuture<V> {
    /** Read by the helpers in Tasks2 before they build a future; the read starts this class. */
    public static final int INIT_TOKEN = 0;

    public BaseFuture() {
    }
}
