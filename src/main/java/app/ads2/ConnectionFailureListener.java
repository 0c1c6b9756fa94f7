package app.ads2;

public final class ConnectionFailureListener implements GlobalRegistry.ConnectionCallbacks.FailureListener {
    public final ServiceConnector outer;
    public final Deferred callback;

    public ConnectionFailureListener(ServiceConnector serviceConnector, CancelAwareFuture cancelAwareFuture) {
        this.outer = serviceConnector;
        this.callback = cancelAwareFuture;
    }

    @Override // app.ads2.GlobalRegistry.ConnectionCallbacks.FailureListener
    public final void onConnectionFailed(ApiErrors.ConnectionResult connectionResult) {
        ServiceConnector serviceConnector = this.outer;
        // The future is failed while holding the connector's lock. The ConnectionResult is not
        // passed on, so every failure looks the same.
        synchronized (serviceConnector.lock) {
            this.callback.setException(new RuntimeException("Connection failed."));
        }
    }
}
