/*
 * Ends nested exposures of ad units. adExposureStarts holds how many starts are still open for
 * each id, adUnitStartTimes holds the first start time of each id, and lastExposureTime holds the
 * start of the overall exposure. run lowers the count and, only when it reaches zero, derives
 * durations from this runnable's own timestamp.
 */
package app.measurement2;

import app.measurement2.Maps.RequestHeaders;
import app.server.auth.Preconditions;

/**
 * Ends one exposure of an ad unit (run on the worker thread). When the unit's last exposure ends,
 * its exposure time is logged; when no unit is exposed any more, the overall ad exposure is too.
 */
public final class ConnectionCallbacksAdapter implements Runnable {
    public final AdExposureLogger tracker;
    public final String adUnitId;
    public final long timestamp;

    public ConnectionCallbacksAdapter(AdExposureLogger tracker, String adUnitId, long timestamp) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdExposureLogger tracker = this.tracker;
        tracker.ensureInitialized();
        String adUnitId = this.adUnitId;
        Preconditions.checkNotEmpty(adUnitId);
        RequestHeaders counts = tracker.adExposureStarts;
        Integer count = (Integer) counts.getOrDefault(adUnitId, null);
        Logger2 logger = tracker.manager.networkComponent;
        ServiceHelper.requireCreated(logger);
        // An id with no open count was never started or was already fully ended; this is only
        // logged and nothing changes.
        if (count == null) {
            logger.errorLogger.logWithValue(adUnitId, "Call to endAdUnitExposure for unknown ad unit id");
            return;
        }
        ScreenViewTracker screens = tracker.manager.uploadComponent;
        ServiceHelper.requireInitialized(screens);
        // The screen is read once and passed to both log calls below.
        UserPropertyRecord screen = screens.getCurrentScreen(false);
        // For example, a count of 2 becomes 1 and is stored back; only a count of 1 reaches 0 and
        // ends the unit's exposure.
        int remaining = count.intValue() - 1;
        if (remaining != 0) {
            counts.put(adUnitId, Integer.valueOf(remaining));
            return;
        }
        counts.remove(adUnitId);
        RequestHeaders startTimes = tracker.adUnitStartTimes;
        Long start = (Long) startTimes.getOrDefault(adUnitId, null);
        if (start == null) {
            logger.errorLogger.logMessage("First ad unit exposure time was never set");
        } else {
            startTimes.remove(adUnitId);
            // The duration is this end time minus the unit's first start; for example, 5000 - 2000
            // = 3000 ms.
            tracker.logAdUnitExposure(adUnitId, this.timestamp - start.longValue(), screen);
        }
        // Only when no unit is left open is the overall exposure logged, and lastExposureTime is
        // set back to 0, the value checked above as "never set".
        if (counts.isEmpty()) {
            long firstExposure = tracker.lastExposureTime;
            if (firstExposure == 0) {
                logger.errorLogger.logMessage("First ad exposure time was never set");
            } else {
                tracker.logAdExposure(this.timestamp - firstExposure, screen);
                tracker.lastExposureTime = 0L;
            }
        }
    }
}
