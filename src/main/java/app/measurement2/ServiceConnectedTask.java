/*
 * Finishes a service binding under the connection holder's lock. It clears the holder's connected
 * flag. When the reporter is not yet connected, it logs, installs the new IMeasurementService on
 * the reporter, flushes queued work and schedules an upload.
 */
package app.measurement2;

import app.server.auth.Preconditions;

/**
 * Runnable that handles an established service connection.
 */
public final class ServiceConnectedTask implements Runnable {
    public final ServiceConnectionHolder connection;
    public final IMeasurementService service;

    public ServiceConnectedTask(ServiceConnectionHolder connection, IMeasurementService service) {
        this.connection = connection;
        this.service = service;
    }

    @Override
    public final void run() {
        // Locking the holder serializes this task with any other code that synchronizes on the
        // same holder.
        synchronized (connection) {
            connection.connected = false;
            // An already-connected reporter keeps its current service, and this service is
            // ignored.
            if (!connection.reporter.isConnected()) {
                // Log connection
                Logger2 networkComp = connection.reporter.manager.networkComponent;
                ServiceHelper.requireCreated(networkComp);
                networkComp.verboseLogger.log("Connected to service");

                // Handle service connected
                ScreenReporter reporter = connection.reporter;
                IMeasurementService service = this.service;
                // prepare runs before the service is installed, and the queue is flushed only once
                // reporter.service is set.
                reporter.prepare();
                Preconditions.checkNotNull(service);
                reporter.service = service;
                reporter.flushQueue();
                reporter.scheduleUpload();
            }
        }
    }
}
