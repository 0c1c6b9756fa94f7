/*
 * Static helper that sets a JobInfo.Builder's required network from a NetworkRequest.
 */
package app.compat;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class JobCompat {
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest network) {
        builder.setRequiredNetwork(network);
    }

}
