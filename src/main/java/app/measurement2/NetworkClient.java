package app.measurement2;

import java.net.URL;

import app.server.auth.Preconditions;

/**
 * Starts GET requests on the network thread; the result comes back to the callback on the
 * worker thread (see HttpFetchTask).
 */
public final class NetworkClient extends BaseComponent {
    public NetworkClient(ServiceHelper manager) {
        super(manager);
    }

    public final void fetch(String name, URL url, FetchCallback callback) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(callback);
        SessionManager executor = this.app.executorComponent;
        ServiceHelper.requireCreated(executor);
        executor.executeOnNetwork(new HttpFetchTask(this, name, url, callback));
    }
}
