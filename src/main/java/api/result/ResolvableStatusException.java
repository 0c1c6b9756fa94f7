package api.result;

import com.google.android.gms.common.api.Status;

/**
 * A failed status that the user can resolve: the status carries the resolution intent.
 */
public class ResolvableStatusException extends StatusException {
    public ResolvableStatusException(Status status) {
        super(status);
    }
}
