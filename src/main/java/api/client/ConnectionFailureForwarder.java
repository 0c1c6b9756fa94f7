/*
 * Accepts a client's connection failure through its single callback and passes it, with the
 * request id given at construction, to manager.reportError.
 */
package api.client;

import com.google.android.gms.common.api.GoogleApiClient;

import common.ConnectionResult;

public final class ConnectionFailureForwarder implements GoogleApiClient.Ax {
    public final ApiManagerDelegate manager;
    /**
     * Identifies the failing client to reportError, which carries it on as the failing client id.
     */
    public final int requestId;
    public final GoogleApiClient client;
    public final GoogleApiClient.Ax delegate;

    public ConnectionFailureForwarder(ApiManagerDelegate manager, int n2, GoogleApiClient googleApiClient) {
        this.manager = manager;
        this.requestId = n2;
        this.client = googleApiClient;
        this.delegate = null;
    }

    @Override
    public final void static_(ConnectionResult connectionResult) {
        String valueOf = String.valueOf(connectionResult);
        StringBuilder stringBuilder = new StringBuilder(27 + valueOf.length());
        stringBuilder.append("beginFailureResolution for ");
        stringBuilder.append(valueOf);
        this.manager.reportError(connectionResult, this.requestId);
    }
}
