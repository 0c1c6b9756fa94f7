package api.client;

import common.ConnectionResult;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * An interface for receiving the connection failure of an api client together with the api it
 * belongs to.
 */
public interface ConnectionFailureListener extends GoogleApiClient.zN {

    /**
     * The api and its allowResume flag come with each failure, so results can be kept per api.
     */
    void onConnectionFailed(ConnectionResult result, com.google.android.gms.common.api.fK<?> api, boolean allowResume);
}
