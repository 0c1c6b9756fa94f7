package app.measurement2;

import android.os.RemoteException;

/**
 * Sends the current screen (a null screen clears it) to the measurement service and marks the
 * reporter as reported. (The first commit also holds this as the default case of
 * app.ads2.DispatchRunnable3.)
 */
public final class ScreenSendTask implements Runnable {
    public final ScreenReporter reporter;
    public final UserPropertyRecord screen;

    public ScreenSendTask(ScreenReporter reporter, UserPropertyRecord screen) {
        this.reporter = reporter;
        this.screen = screen;
    }

    @Override
    public final void run() {
        ScreenReporter screenReporter = this.reporter;
        IMeasurementService service = screenReporter.service;
        ServiceHelper helper = screenReporter.owner;
        // Without a service, the screen stays unreported.
        if (service == null) {
            Logger2 logger = helper.networkComponent;
            ServiceHelper.requireCreated(logger);
            logger.errorLogger.error("Failed to send current screen to service");
            return;
        }
        try {
            UserPropertyRecord record = this.screen;
            // A null record still sends a call, with timestamp 0 and null name and value.
            if (record == null) {
                service.setUserProperty(0L, null, null, helper.context.getPackageName());
            } else {
                service.setUserProperty(record.timestamp, record.name, record.value, helper.context.getPackageName());
            }
            screenReporter.markReported();
        } catch (RemoteException e) {
            Logger2 logger = screenReporter.owner.networkComponent;
            ServiceHelper.requireCreated(logger);
            logger.errorLogger.error(e, "Failed to send current screen to the service");
        }
    }
}
