package api.result;

import com.google.android.gms.common.api.Status;

/**
 * An error exception with unwrapped status object.
 */
public final class StatusFailure extends StatusException {

    /**
     * Adds no state; the message and status come from StatusException.
     */
    public StatusFailure(Status status) {
        super(status);
    }

}
