package app.server.auth;

import common.ConnectionResult;

/**
 * Callbacks of a client's connection to its remote service.
 */
public final class RemoteClient {
    private RemoteClient() {
    }

    /** Told whether binding to the service succeeded. */
    public interface BindingCallback {
        void onReportServiceBinding(ConnectionResult result);
    }
}
