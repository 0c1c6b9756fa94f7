/*
 * Computes, when called, the app instance id for the app named by a ConditionalUserProperty,
 * behind two consent checks. Both the stored consent for that app id and the consent parsed from
 * the event's locale field must grant ANALYTICS_STORAGE. Only then is the event record fetched
 * from Checks and its app instance id returned. Otherwise a verbose message is logged and null is
 * returned.
 */
package app.measurement2;

import java.util.concurrent.Callable;
import app.server.auth.Preconditions;

/**
 * Returns the app instance id when analytics storage consent is granted, otherwise null.
 */
public final class AppInstanceIdCallable2 implements Callable {
    public final Checks appMeasurement;
    public final ConditionalUserProperty event;

    public AppInstanceIdCallable2(Checks appMeasurement, ConditionalUserProperty event) {
        this.appMeasurement = appMeasurement;
        this.event = event;
    }

    @Override
    public final Object call() throws Exception {
        String appInstanceId;
        ConditionalUserProperty event = this.event;
        // The event's name field serves as the app id, so a null name fails the precondition
        // before any consent lookup.
        String appId = event.name;
        Preconditions.checkNotNull(appId);
        Checks systemLauncher = appMeasurement;

        // Check ANALYTICS_STORAGE consent for the app
        ConsentSettings appConsent = systemLauncher.getConsentSettings(appId);
        ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
        if (appConsent.isGranted(analyticsType)) {
            // Check event locale consent
            ConsentSettings eventConsent = ConsentSettings.parse(event.locale);
            if (eventConsent.isGranted(analyticsType)) {
                MeasurementRecord record = systemLauncher.getEventRecord(event);
                appInstanceId = record.getAppInstanceId();
                return appInstanceId;
            }
        }
        systemLauncher.getLogger().verboseLogger.log("Analytics storage consent denied. Returning null app instance id");
        appInstanceId = null;
        return appInstanceId;
    }
}
