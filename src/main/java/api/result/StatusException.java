/*
 * Checked exception that keeps a Status and builds its message from the status's native_ and
 * public_ fields.
 */
package api.result;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {

    @Deprecated
    public final Status status;

    /**
     * Build an exception instance from a status.
     */
    public StatusException(Status status) {
        // A null public_ leaves nothing after the colon, so a status with native_ 8 gives the
        // message "8: ".
        super(status.native_ + ": " + (status.public_ == null ? "" : status.public_));
        this.status = status;
    }

}
