/*
 * Adapter registered with an api client for its connection callbacks. Connected and suspended
 * events pass unchanged to the attached ConnectionFailureListener, while a failure also carries
 * the api and allowResume flag given at construction. The listener field must be assigned after
 * construction and before the client connects; each callback runs it through a not-null check
 * before forwarding.
 */
package api.client;

import android.os.Bundle;

import common.ConnectionResult;
import app.server.auth.Preconditions;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Forwards the connection callbacks of an api client to a {@link ConnectionFailureListener},
 * adding the api the callbacks belong to.
 */
public final class ConnectionCallbacksProxy implements GoogleApiClient.zN,
        GoogleApiClient.Ax {
    public final com.google.android.gms.common.api.fK<?> api;
    public final boolean allowResume;

    //实际的监听器
    public ConnectionFailureListener listener;

    public ConnectionCallbacksProxy(com.google.android.gms.common.api.fK<?> api,
                                    boolean allowResume) {
        this.api = api;
        this.allowResume = allowResume;
    }

    @Override
    public final void default_(Bundle connectionHint) {
        Preconditions.checkNotNullWithMessage(listener,
                "Callbacks must be attached to a ClientConnectionHelper instance before"
                        + " connecting the client.");
        listener.default_(connectionHint);
    }

    @Override
    public final void public_(int cause) {
        Preconditions.checkNotNullWithMessage(listener,
                "Callbacks must be attached to a ClientConnectionHelper instance before"
                        + " connecting the client.");
        listener.public_(cause);
    }

    @Override
    public final void static_(ConnectionResult result) {
        Preconditions.checkNotNullWithMessage(listener,
                "Callbacks must be attached to a ClientConnectionHelper instance before"
                        + " connecting the client.");
        // Only failures gain the extra arguments, so one listener shared by several proxies can
        // tell which api failed and whether resuming is allowed.
        listener.onConnectionFailed(result, api, allowResume);
    }
}
