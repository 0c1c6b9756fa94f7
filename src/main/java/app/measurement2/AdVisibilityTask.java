/*
 * Records that an ad has become visible, running as a Runnable against a shared AdExposureLogger.
 * It updates the logger's per-ad count map, start-time map and last exposure time, so it should
 * run wherever the logger's other updates to these maps run.
 */
package app.measurement2;

import app.server.auth.Preconditions;

public final class AdVisibilityTask implements Runnable {
    public final AdExposureLogger tracker;
    public final String adKey;
    public final long timestamp;

    public AdVisibilityTask(AdExposureLogger tracker, String adKey, long timestamp) {
        this.tracker = tracker;
        this.adKey = adKey;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdExposureLogger tracker = this.tracker;
        tracker.ensureInitialized();
        String adKey = this.adKey;
        // A null or empty key is rejected before any state is touched.
        Preconditions.checkNotEmpty(adKey);
        Maps.CountMap counts = tracker.adExposureStarts;
        // Emptiness is checked before the put below, so lastExposureTime marks the moment the
        // first ad of a batch became visible.
        boolean empty = counts.isEmpty();
        long timestamp = this.timestamp;
        if (empty) {
            tracker.lastExposureTime = timestamp;
        }
        Integer count = (Integer) counts.getOrDefault(adKey, null);
        // An ad that is already visible only gets its count raised, for example from 2 to 3, and
        // keeps its original start time.
        if (count != null) {
            counts.put(adKey, count.intValue() + 1);
        } else if (counts.totalCount >= 100) {
            Logger2 logger = tracker.manager.networkComponent;
            ServiceHelper.requireCreated(logger);
            logger.warnLogger.warn("Too many ads visible");
        } else {
            counts.put(adKey, 1);
            tracker.adUnitStartTimes.put(adKey, timestamp);
        }
    }
}
