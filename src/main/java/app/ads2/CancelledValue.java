package app.ads2;

import javax.annotation.CheckForNull;

/** The Cancellation a future stores when cancel() succeeds. */
public final class CancelledValue extends Cancellation {
    public CancelledValue(boolean wasInterrupted, @CheckForNull Throwable cause) {
        super(wasInterrupted, cause);
    }
}
