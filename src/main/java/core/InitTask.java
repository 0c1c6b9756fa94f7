/*
 * Finishes measurement startup on the worker thread. It builds the locale, app-info, feature and
 * screen components, calls initialize on each, and only then stores each one in the helper. It
 * then logs the SDK version and a debug-logging hint and reports an error if the active operation
 * count differs from the pending count. Last, it sets helper.initialized. The config supplies only
 * the cache timeout that is passed to ParcelData.
 */
package core;

import app.measurement2.CollectionConfig;
import app.measurement2.FeatureComponent;
import app.measurement2.FlagStore;
import app.measurement2.LocaleInfo;
import app.measurement2.Logger2;
import app.measurement2.ParcelData;
import app.measurement2.ScreenReporter;
import app.measurement2.ServiceHelper;
import app.measurement2.SessionManager;

/**
 * The second half of measurement startup, run on the worker thread: builds and initializes the
 * components that ServiceHelper's constructor leaves out, then marks the helper initialized.
 */
public final class InitTask implements Runnable {
    public final ServiceHelper helper;
    public final CollectionConfig config;

    public InitTask(ServiceHelper helper, CollectionConfig config) {
        this.helper = helper;
        this.config = config;
    }

    @Override
    public final void run() {
        ServiceHelper helper = this.helper;
        SessionManager executor = helper.executorComponent;
        // The executor component is checked before use, and then confirms that the current thread
        // is the worker thread.
        ServiceHelper.requireCreated(executor);
        executor.checkOnWorkerThread();
        LocaleInfo localeInfo = new LocaleInfo(helper);
        localeInfo.initialize();
        helper.localeInfo = localeInfo;
        ParcelData appInfo = new ParcelData(helper, this.config.cacheTimeout);
        appInfo.initialize();
        helper.appInfo = appInfo;
        FeatureComponent featureComponent = new FeatureComponent(helper);
        featureComponent.initialize();
        helper.featureComponent = featureComponent;
        ScreenReporter screenReporter = new ScreenReporter(helper);
        screenReporter.initialize();
        helper.screenReporter = screenReporter;
        Logger2 logger = helper.networkComponent;
        ServiceHelper.requireCreated(logger);
        logger.infoLogger.logWithValue(Long.valueOf(FlagStore.SDK_VERSION), "App measurement initialized, version");
        logger.infoLogger.logMessage("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        // A mismatch is only logged; initialized is still set to true below.
        if (helper.activeOperations != helper.pendingOperations.get()) {
            logger.errorLogger.logFormatted(Integer.valueOf(helper.activeOperations), "Not all components initialized",
                    Integer.valueOf(helper.pendingOperations.get()));
        }
        helper.initialized = true;
    }
}
