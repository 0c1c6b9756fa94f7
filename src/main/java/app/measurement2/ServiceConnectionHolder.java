/*
 * Binds a ScreenReporter to the measurement service and passes the resulting service interface
 * back on the worker thread. bind runs on the worker thread and uses connected, under this
 * object's lock, so only one bind is in flight at a time. The binder callbacks run on the main
 * thread. onServiceConnected turns the binder into an IMeasurementService and queues a
 * ServiceConnectedTask, and onServiceDisconnected queues reportScreen, both on the worker
 * executor. Each failure path clears connected so that a later bind can try again.
 */
package app.measurement2;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import app.server.auth.Preconditions;

/**
 * The binding to the measurement service for one ScreenReporter. connected is true while a bind
 * is under way; the binder callbacks hand the result to the reporter on the worker thread.
 */
public final class ServiceConnectionHolder implements android.content.ServiceConnection {
    public final ScreenReporter reporter;
    public volatile boolean connected;

    public ServiceConnectionHolder(ScreenReporter reporter) {
        this.reporter = reporter;
    }

    /** Starts a bind unless one is already under way. */
    public final void bind(Intent intent) {
        // Throws unless called on the worker thread, so concurrent binds can only come from that
        // one thread.
        this.reporter.checkOnWorkerThread();
        synchronized (this) {
            if (this.connected) {
                Logger2 logger = this.reporter.app.networkComponent;
                ServiceHelper.requireCreated(logger);
                logger.verboseLogger.logMessage("Connection attempt already in progress");
                return;
            }
            // The flag is raised before bindService so any bind arriving meanwhile returns early;
            // only a failed bind, a null or unusable binder, or disconnect() clears it.
            this.connected = true;
            boolean bound = this.reporter.context.bindService(intent, this, 129);
            if (!bound) {
                this.connected = false;
                Logger2 logger = this.reporter.app.networkComponent;
                ServiceHelper.requireCreated(logger);
                logger.errorLogger.logMessage("Failed to bind to the measurement service");
            }
        }
    }

    /**
     * Only clears the flag so the next bind may start; it does not unbind the connection.
     */
    public final synchronized void disconnect() {
        this.connected = false;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // Binder callbacks must arrive on the main thread; the check throws otherwise.
        Preconditions.checkMainThread("MeasurementServiceConnection.onServiceConnected");
        synchronized (this) {
            if (binder == null) {
                this.connected = false;
                Logger2 logger = this.reporter.app.networkComponent;
                ServiceHelper.requireCreated(logger);
                logger.errorLogger.logMessage("Service connected with null binder");
                return;
            }
            IMeasurementService service = null;
            try {
                String descriptor = binder.getInterfaceDescriptor();
                // A binder whose descriptor differs leaves service null, which leads to the unbind
                // below.
                if ("com.google.android.gms.measurement.internal.IMeasurementService".equals(descriptor)) {
                    IInterface local = binder.queryLocalInterface(descriptor);
                    // queryLocalInterface returns the object itself when the service runs in this
                    // process; otherwise calls go through a MeasurementServiceProxy wrapping the
                    // binder.
                    service = local instanceof IMeasurementService ? (IMeasurementService) local : new MeasurementServiceProxy(binder);
                } else {
                    Logger2 logger = this.reporter.app.networkComponent;
                    ServiceHelper.requireCreated(logger);
                    logger.errorLogger.logWithValue(descriptor, "Got binder with a wrong descriptor");
                }
            } catch (android.os.RemoteException e) {
                Logger2 logger = this.reporter.app.networkComponent;
                ServiceHelper.requireCreated(logger);
                logger.errorLogger.logMessage("Service connect failed to get IMeasurementService");
            }
            // An unusable binder releases the binding; the IllegalArgumentException that
            // unbindService throws when nothing is bound is swallowed.
            if (service == null) {
                this.connected = false;
                try {
                    this.reporter.context.unbindService(this);
                } catch (IllegalArgumentException e) {
                    // Not bound.
                }
                return;
            }
            // The service is handed over on the worker thread, where the reporter's state lives;
            // connected stays true on this path.
            SessionManager executor = this.reporter.app.executorComponent;
            ServiceHelper.requireCreated(executor);
            executor.execute(new ServiceConnectedTask(this, service));
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        Preconditions.checkMainThread("MeasurementServiceConnection.onServiceDisconnected");
        Logger2 logger = this.reporter.app.networkComponent;
        ServiceHelper.requireCreated(logger);
        logger.verboseLogger.logMessage("Service disconnected");
        SessionManager executor = this.reporter.app.executorComponent;
        ServiceHelper.requireCreated(executor);
        // The reporter learns of the loss on the worker thread, given the component name.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ScreenReporter.reportScreen(ServiceConnectionHolder.this.reporter, name);
            }
        });
    }
}
