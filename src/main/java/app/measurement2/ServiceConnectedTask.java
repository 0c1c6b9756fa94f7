package app.measurement2;

/**
 * Runnable that handles an established service connection.
 */
public final class ServiceConnectedTask implements Runnable {
    public final ServiceConnection connection;
    public final IMeasurementService service;

    public ServiceConnectedTask(ServiceConnection connection, IMeasurementService service) {
        this.connection = connection;
        this.service = service;
    }

    @Override
    public final void run() {
        // Holding the connection lock keeps the connecting flag and the service handoff
        // consistent.
        synchronized (connection) {
            connection.connecting = false;
            // If the reporter already counts as connected, the new service is ignored; connecting
            // is cleared either way.
            if (!connection.reporter.isConnected()) {
                // Log connection
                Logger2 networkComp = connection.reporter.manager.networkComponent;
                MeasurementManager.requireCreated(networkComp);
                networkComp.verboseLogger.log("Connected to service");

                // Handle service connected
                ScreenReporter reporter = connection.reporter;
                IMeasurementService service = this.service;
                reporter.prepare();
                Tags.instance.checkNotNull(service);
                // Set before flushQueue so queued work is sent through this service.
                reporter.serviceClient = service;
                reporter.flushQueue();
                reporter.scheduleUpload();
            }
        }
    }
}
