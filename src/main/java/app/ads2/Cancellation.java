package app.ads2;

import javax.annotation.CheckForNull;

/**
 * The value of a cancelled future: whether the cancel asked to interrupt the running work, and
 * the cause the CancellationException of get() carries.
 */
public class Cancellation {
    public final boolean wasInterrupted;
    @CheckForNull public final Throwable cause;

    public Cancellation(boolean wasInterrupted, @CheckForNull Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
