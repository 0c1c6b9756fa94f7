package app.platform;

/**
 * Platform calls that depend on the runtime.
 */
public class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    /** Records the exception as suppressed by the cause. */
    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
