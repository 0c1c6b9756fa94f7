/*
 * Tracks a start time for each ad unit and turns elapsed time into logged exposure events.
 * beginAdUnitExposure and endAdUnitExposure check the ad unit id and then hand the work to the
 * executor component as tasks. logAllExposures reads the current screen, logs one ad unit exposure
 * for each tracked id and one overall ad exposure, then moves every start time to the given time.
 * adUnitStartTimes and lastExposureTime are the state that logAllExposures reads and
 * resetExposureTimes rewrites. Both logging methods drop an exposure when there is no screen or it
 * is shorter than 1000 ms.
 */
package app.measurement2;

import android.os.Bundle;

import app.measurement2.Maps.RequestHeaders;

public final class AdExposureLogger extends SessionResetter {
    /**
     * Baseline for the overall ad exposure: logAllExposures subtracts it from its time argument.
     * It only moves while at least one ad unit is tracked.
     */
    public long lastExposureTime;
    /**
     * Maps each ad unit id to its start time as a Long; logAllExposures casts each value back to
     * Long.
     */
    public final RequestHeaders adUnitStartTimes;
    public final RequestHeaders adExposureStarts;

    public AdExposureLogger(ServiceHelper measurementManager) {
        super(measurementManager);
        this.adUnitStartTimes = new RequestHeaders();
        this.adExposureStarts = new RequestHeaders();
    }

    /**
     * Three outcomes: a null screen gives only a verbose note, a duration under 1000 ms gives a
     * verbose note with the value (999 is dropped, 1000 is logged), and anything else builds a
     * bundle and passes it to the lifecycle component's logEvent with "am" and "_xa".
     */
    public final void logAdExposure(long exposureTime, UserPropertyRecord screen) {
        ServiceHelper manager = this.measurement;
        if (screen == null) {
            Logger2 networkComponent = manager.networkComponent;
            ServiceHelper.requireCreated(networkComponent);
            networkComponent.verboseLogger.log("Not logging ad exposure. No active activity");
        } else if (exposureTime < 1000) {
            Logger2 networkComponent2 = manager.networkComponent;
            ServiceHelper.requireCreated(networkComponent2);
            networkComponent2.verboseLogger.logWithValue(exposureTime, "Not logging ad exposure. Less than 1000 ms. exposure");
        } else {
            Bundle bundle = new Bundle();
            bundle.putLong("_xt", exposureTime);
            Callbacks.fillScreenParams(screen, bundle, true);
            ActionHandler lifecycleComponent = manager.lifecycleComponent;
            ServiceHelper.requireInitialized(lifecycleComponent);
            lifecycleComponent.logEvent("am", bundle, "_xa");
        }
    }

    /**
     * Works like logAdExposure but adds the ad unit id under "_ai" and logs under "_xu". adUnitId
     * itself is not checked here, so callers pass ids from the tracked map.
     */
    public final void logAdUnitExposure(String adUnitId, long exposureTime, UserPropertyRecord screen) {
        ServiceHelper manager = this.measurement;
        if (screen == null) {
            Logger2 networkComponent = manager.networkComponent;
            ServiceHelper.requireCreated(networkComponent);
            networkComponent.verboseLogger.log("Not logging ad unit exposure. No active activity");
        } else if (exposureTime < 1000) {
            Logger2 networkComponent2 = manager.networkComponent;
            ServiceHelper.requireCreated(networkComponent2);
            networkComponent2.verboseLogger.logWithValue(exposureTime, "Not logging ad unit exposure. Less than 1000 ms. exposure");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("_ai", adUnitId);
            bundle.putLong("_xt", exposureTime);
            Callbacks.fillScreenParams(screen, bundle, true);
            ActionHandler lifecycleComponent = manager.lifecycleComponent;
            ServiceHelper.requireInitialized(lifecycleComponent);
            lifecycleComponent.logEvent("am", bundle, "_xu");
        }
    }

    /**
     * Sets every tracked ad unit's start to timestamp, so the next logAllExposures measures only
     * from this point. Only values are replaced and no keys are added or removed. With an empty
     * map, lastExposureTime keeps its old value.
     */
    public final void resetExposureTimes(long timestamp) {
        // Boxed once, so the same Long is stored for every key.
        Long timestamp2 = timestamp;
        RequestHeaders headers = this.adUnitStartTimes;
        for (String adUnitId : (Iterable<String>) (Iterable) headers.keySet()) {
            Long existing = timestamp2;
            headers.put(adUnitId, existing);
        }
        boolean empty = headers.isEmpty();
        if (!empty) {
            this.lastExposureTime = timestamp;
        }
    }

    /**
     * A null or empty id only writes an error log and queues nothing. Otherwise the id and time go
     * to an AdVisibilityTask on the executor component, not handled on the calling thread.
     */
    public final void beginAdUnitExposure(long exposureTime, String adUnitId) {
        ServiceHelper manager = this.measurement;
        if (adUnitId == null || adUnitId.length() == 0) {
            Logger2 networkComponent = manager.networkComponent;
            ServiceHelper.requireCreated(networkComponent);
            networkComponent.errorLogger.log("Ad unit id must be a non-empty string");
        } else {
            SessionManager executorComponent = manager.executorComponent;
            ServiceHelper.requireCreated(executorComponent);
            long avgExposureTime = exposureTime;
            executorComponent.execute(new AdVisibilityTask(this, adUnitId, avgExposureTime));
        }
    }

    /**
     * Same check as beginAdUnitExposure. A valid id is handed to a ConnectionCallbacksAdapter on
     * the executor component.
     */
    public final void endAdUnitExposure(long exposureTime, String adUnitId) {
        ServiceHelper manager = this.measurement;
        if (adUnitId == null || adUnitId.length() == 0) {
            Logger2 networkComponent = manager.networkComponent;
            ServiceHelper.requireCreated(networkComponent);
            networkComponent.errorLogger.log("Ad unit id must be a non-empty string");
        } else {
            SessionManager executorComponent = manager.executorComponent;
            ServiceHelper.requireCreated(executorComponent);
            long avgExposureTime = exposureTime;
            executorComponent.execute(new ConnectionCallbacksAdapter(this, adUnitId, avgExposureTime));
        }
    }

    /**
     * Example: a unit started at 5000 and a call at 12000 logs a 7000 ms unit exposure. With
     * lastExposureTime 4000, the overall exposure is 8000. Afterwards every start becomes 12000,
     * so an immediate second call yields 0 ms, which falls under the 1000 ms floor. If
     * getCurrentScreen returns null, each log call only notes that, but the reset still happens.
     */
    public final void logAllExposures(long avgExposureTime) {
        ServiceHelper manager = this.measurement;
        ScreenViewTracker uploadComponent = manager.uploadComponent;
        ServiceHelper.requireInitialized(uploadComponent);
        UserPropertyRecord activityRecord = uploadComponent.getCurrentScreen(false);
        RequestHeaders headers = this.adUnitStartTimes;
        for (String adUnitId : (Iterable<String>) (Iterable) headers.keySet()) {
            // The key comes from keySet, so the lookup finds its entry.
            long time2 = ((Long) headers.getOrDefault(adUnitId, null)).longValue();
            logAdUnitExposure(adUnitId, avgExposureTime - time2, activityRecord);
        }
        boolean empty = headers.isEmpty();
        if (!empty) {
            long avgExposure2 = avgExposureTime - this.lastExposureTime;
            logAdExposure(avgExposure2, activityRecord);
        }
        long time3 = avgExposureTime;
        // The reset runs after all logging, so each call reports only the time since the previous
        // one.
        resetExposureTimes(time3);
    }
}
