package api.client;

import app.server.auth.RemoteClient;
import common.ConnectionResult;

/**
 * Tells a client's binding callback that its API is unavailable (code 16), as a task of the
 * connecting client state.
 */
public final class ConnectionFailedAdapter extends ConnectionTask {
    public final RemoteClient.BindingCallback callback;

    public ConnectionFailedAdapter(ClientConnectingState state, RemoteClient.BindingCallback callback) {
        super(state);
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.onReportServiceBinding(new ConnectionResult(16, null));
    }
}
