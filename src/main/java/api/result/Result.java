package api.result;

import com.google.android.gms.common.api.Status;

/**
 * A response from an API call containing a status.
 */
public interface Result {

    /**
     * Returns the status of this result.
     */
    Status getStatus();

}
