/*
 * Runs the upload-side setup on a shared Checks object: it creates each component, initializes it
 * and stores it on Checks. It then compares the number of components counted against the number
 * initialized. After marking Checks ready, it connects, seeds the last-upload time if none is
 * stored and calls finish.
 */
package app.measurement2;

import app.server.auth.Preconditions;

public final class UploadInitTask implements Runnable {
    public final Checks checks;

    @Override // java.lang.Runnable
    public final void run() {
        Checks checks = this.checks;
        checks.getSessionManager().ensureInitialized();
        checks.sessionComponent = new SessionStub(checks);
        Connection connection = new Connection(checks);
        connection.initialize();
        checks.connection = connection;
        FlagStore flagStore = checks.getFlagStore();
        AppContext appContext = checks.appContext;
        Preconditions.checkNotNull(appContext);
        flagStore.appContext = appContext;
        AdvertisingIdCache advertisingIdCache = new AdvertisingIdCache(checks);
        advertisingIdCache.initialize();
        checks.advertisingIdCache = advertisingIdCache;
        ValueCache valueCache = new ValueCache(checks);
        valueCache.initialize();
        checks.valueCache = valueCache;
        CancelableTask cancelableTask = new CancelableTask(checks);
        cancelableTask.initialize();
        checks.cancelableTask = cancelableTask;
        UploadScheduler uploadScheduler = new UploadScheduler(checks);
        uploadScheduler.initialize();
        checks.uploadScheduler = uploadScheduler;
        checks.taskManager = new TaskManager(checks);
        // A mismatch is only logged, and setup continues so that Checks is still marked ready.
        if (checks.componentCount != checks.initializedCount) {
            checks.getLogger().errorLogger.logMismatch(checks.componentCount, "Not all upload components initialized", checks.initializedCount);
        }
        // Set only after every component field is assigned, and before connect, which reads the
        // connection through requireInitialized.
        checks.ready = true;
        checks.getSessionManager().ensureInitialized();
        Connection readyConnection = checks.connection;
        Checks.requireInitialized(readyConnection);
        readyConnection.connect();
        // A stored value of 0 means there is no last-upload time yet, so it is seeded with the
        // current wall-clock time; any nonzero value is kept.
        if (checks.advertisingIdCache.lastUpload.getValue() == 0) {
            PrefLongValue prefLongValue = checks.advertisingIdCache.lastUpload;
            checks.getClock().getClass();
            prefLongValue.setValue(System.currentTimeMillis());
        }
        checks.finish();
    }

    public UploadInitTask(Checks checks, ConfigHolder ruleHolder) {
        this.checks = checks;
    }
}
