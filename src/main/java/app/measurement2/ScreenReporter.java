package app.measurement2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.parcel.AbstractSafeParcelable;

/**
 * The client of the measurement service. Work that needs the service is queued until the service
 * is bound (at most 1000 tasks; a task older than a minute triggers a warning), then run in order.
 * After a period without calls the service is released again.
 */
public final class ScreenReporter extends InitializableComponent2 {
    /** How long the service stays bound without calls, in milliseconds. */
    public static final long IDLE_DISCONNECT_MILLIS = 60000L;
    /** How long queued tasks may wait before a warning, in milliseconds. */
    public static final long QUEUE_TIMEOUT_MILLIS = 60000L;

    public final Context context;
    public final ServiceConnectionHolder connection;
    /** The bound service; null while not connected. */
    public IMeasurementService service;
    public final InactivityDisconnectTask idleTimer;
    public final QueueTimeoutTask queueTimer;
    public final List pendingTasks = new ArrayList();
    public StartTimestamp lastActivity;

    public ScreenReporter(ServiceHelper manager) {
        super(manager);
        this.context = manager.context;
        this.connection = new ServiceConnectionHolder(this);
        this.idleTimer = new InactivityDisconnectTask(this, manager);
        this.queueTimer = new QueueTimeoutTask(this, manager);
    }

    @Override
    public final boolean performInit() {
        return false;
    }

    // Worker-thread and initialization checks under the names the task files use.
    public final void checkState() {
        checkOnWorkerThread();
    }

    public final void prepare() {
        checkOnWorkerThread();
    }

    public final void checkReady() {
        requireInitialized();
    }

    public final void checkInitialized() {
        requireInitialized();
    }

    public final void checkAvailable() {
        requireInitialized();
    }

    public final void start() {
        requireInitialized();
    }

    public final boolean isConnected() {
        checkOnWorkerThread();
        requireInitialized();
        return this.service != null;
    }

    /** The metadata that goes with every call to the service; logging stats only when asked. */
    public final ConditionalUserProperty createProperty(boolean withLogStats) {
        ParcelData appInfo = this.app.getAppInfo();
        String logStats = null;
        if (withLogStats) {
            Logger2 logger = this.app.networkComponent;
            ServiceHelper.requireCreated(logger);
            logStats = logger.getTag();
        }
        return appInfo.createMetadata(logStats);
    }

    public final ConditionalUserProperty createConditionalProperty(boolean withLogStats) {
        return createProperty(withLogStats);
    }

    /** Runs the task now when connected; otherwise queues it and binds the service. */
    public final void enqueue(Runnable task) {
        checkOnWorkerThread();
        if (isConnected()) {
            task.run();
            return;
        }
        if (this.pendingTasks.size() >= 1000) {
            Logger2 logger = this.app.networkComponent;
            ServiceHelper.requireCreated(logger);
            logger.errorLogger.logMessage("Discarding data. Max runnable queue size reached");
            return;
        }
        this.pendingTasks.add(task);
        this.queueTimer.schedule(QUEUE_TIMEOUT_MILLIS);
        connect();
    }

    public final void submit(Runnable task) {
        enqueue(task);
    }

    public final void execute(Runnable task) {
        enqueue(task);
    }

    /** Runs the queued tasks, oldest first, now that the service is there. */
    public final void flush() {
        checkOnWorkerThread();
        Logger2 logger = this.app.networkComponent;
        ServiceHelper.requireCreated(logger);
        logger.verboseLogger.logWithValue(Integer.valueOf(this.pendingTasks.size()), "Processing queued up service tasks");
        ArrayList tasks = new ArrayList(this.pendingTasks);
        this.pendingTasks.clear();
        this.queueTimer.cancel();
        for (Object task : tasks) {
            try {
                ((Runnable) task).run();
            } catch (RuntimeException e) {
                logger.errorLogger.logWithValue(e, "Task exception while flushing queue");
            }
        }
    }

    public final void scheduleUpload() {
        flush();
    }

    /** Notes a call to the service and restarts the idle timer. */
    public final void resetIdleTimer() {
        checkOnWorkerThread();
        this.lastActivity = null;
        this.idleTimer.schedule(IDLE_DISCONNECT_MILLIS);
    }

    public final void flushQueue() {
        resetIdleTimer();
    }

    public final void notifyListeners() {
        resetIdleTimer();
    }

    public final void recordActivity() {
        resetIdleTimer();
    }

    public final void recordFetch() {
        resetIdleTimer();
    }

    public final void markReported() {
        resetIdleTimer();
    }

    public final void finishReset() {
        resetIdleTimer();
    }

    /** Binds the app's own measurement service, unless bound or binding already. */
    public final void connect() {
        checkOnWorkerThread();
        requireInitialized();
        if (isConnected()) {
            return;
        }
        Intent intent = new Intent("com.google.android.gms.measurement.START");
        intent.setComponent(new ComponentName(this.context, "com.google.android.gms.measurement.AppMeasurementService"));
        PackageManager packageManager = this.context.getPackageManager();
        if (packageManager == null || packageManager.queryIntentServices(intent, 65536).isEmpty()) {
            Logger2 logger = this.app.networkComponent;
            ServiceHelper.requireCreated(logger);
            logger.errorLogger.logMessage("Unable to use remote or local measurement implementation. Please register the AppMeasurementService service in the app manifest");
            return;
        }
        this.connection.bind(intent);
    }

    /** Unbinds the service; queued work stays queued. */
    public final void disconnectService() {
        checkOnWorkerThread();
        requireInitialized();
        this.connection.disconnect();
        try {
            this.context.unbindService(this.connection);
        } catch (IllegalArgumentException | IllegalStateException e) {
            // Not bound.
        }
        this.service = null;
    }

    /** The service went away: forget it and bind again if work is waiting. */
    public static void reportScreen(ScreenReporter reporter, ComponentName name) {
        reporter.checkOnWorkerThread();
        if (reporter.service != null) {
            reporter.service = null;
            Logger2 logger = reporter.app.networkComponent;
            ServiceHelper.requireCreated(logger);
            logger.verboseLogger.logWithValue(name, "Disconnected from device MeasurementService");
            reporter.checkOnWorkerThread();
            if (!reporter.pendingTasks.isEmpty()) {
                reporter.connect();
            }
        }
    }

    /**
     * Sends one parcel to the service: an event, a user property or a conditional user property.
     * A null parcel sends nothing.
     */
    public final void sendEvent(IMeasurementService service, AbstractSafeParcelable parcel, ConditionalUserProperty metadata) {
        checkOnWorkerThread();
        requireInitialized();
        if (parcel == null) {
            return;
        }
        Logger2 logger = this.app.networkComponent;
        ServiceHelper.requireCreated(logger);
        try {
            if (parcel instanceof ConditionalUserProperty2) {
                service.sendEvent((ConditionalUserProperty2) parcel, metadata);
            } else if (parcel instanceof UserAttribute) {
                service.logEvent((UserAttribute) parcel, metadata);
            } else if (parcel instanceof EventParcel) {
                service.setConditionalProperty((EventParcel) parcel, metadata);
            } else {
                logger.errorLogger.logMessage("Discarding data. Unrecognized parcel type.");
            }
        } catch (RemoteException e) {
            logger.errorLogger.logWithValue(e, "Failed to send data to the service");
        }
    }

    public final void setUserProperty(IMeasurementService service, UserAttribute attribute, ConditionalUserProperty metadata) {
        sendEvent(service, attribute, metadata);
    }

    /** Asks the service for the app instance id; the answer lands in the reference, which is notified. */
    public final void startUpload(final AtomicReference result) {
        checkOnWorkerThread();
        requireInitialized();
        final ConditionalUserProperty metadata = createProperty(false);
        enqueue(new Runnable() {
            @Override
            public void run() {
                synchronized (result) {
                    try {
                        IMeasurementService bound = ScreenReporter.this.service;
                        if (bound == null) {
                            Logger2 logger = ScreenReporter.this.app.networkComponent;
                            ServiceHelper.requireCreated(logger);
                            logger.errorLogger.logMessage("Failed to get app instance id");
                            return;
                        }
                        String id = bound.getAppIdentifier(metadata);
                        result.set(TextUtils.isEmpty(id) ? null : id);
                        resetIdleTimer();
                    } catch (RemoteException e) {
                        Logger2 logger = ScreenReporter.this.app.networkComponent;
                        ServiceHelper.requireCreated(logger);
                        logger.errorLogger.logWithValue(e, "Failed to get app instance id");
                    } finally {
                        result.notify();
                    }
                }
            }
        });
    }
}
