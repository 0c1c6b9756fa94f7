/*
 * Immutable record of a window for one app ID and origin, with four timestamps, a duration, two
 * optional bounds, an optional count and an optional flag. The constructor rejects empty IDs and
 * negative creation, update, start and duration values. endTime and the boxed fields are taken as
 * given, nulls included. Changes are made by copying: startWindow and endWindow each return a new
 * instance that replaces a few fields and keeps the rest, leaving the original as it was.
 */
package app.measurement2;

import app.server.auth.Preconditions;

public final class Window2 {
    public final String appId;
    public final String origin;
    public final long creationTime;
    public final long lastUpdate;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final Long lowerBound;
    public final Long upperBound;
    public final Long minCount;
    public final Boolean enabled;

    public Window2(String appId, String origin, long creationTime, long lastUpdate, long startTime, long endTime, long durationMillis, Long lowerBound, Long upperBound, Long minCount, Boolean enabled) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkArgument(creationTime >= 0);
        Preconditions.checkArgument(lastUpdate >= 0);
        Preconditions.checkArgument(startTime >= 0);
        Preconditions.checkArgument(durationMillis >= 0);
        this.appId = appId;
        this.origin = origin;
        this.creationTime = creationTime;
        this.lastUpdate = lastUpdate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = durationMillis;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.minCount = minCount;
        this.enabled = enabled;
    }

    // A flag of false is stored as null.
    public final Window2 endWindow(Long upperBound, Long minCount, Boolean enabledFlag) {
        // Upper bound, min count and flag are replaced, and everything else is copied. For
        // example, (20L, 3L, TRUE) stores TRUE, and a null flag passes through this branch
        // unchanged.
        if (enabledFlag == null || enabledFlag.booleanValue()) {
            return new Window2(this.appId, this.origin, this.creationTime, this.lastUpdate, this.startTime, this.endTime, this.duration, this.lowerBound, upperBound, minCount, enabledFlag);
        }
        return new Window2(this.appId, this.origin, this.creationTime, this.lastUpdate, this.startTime, this.endTime, this.duration, this.lowerBound, upperBound, minCount, (Boolean) null);
    }

    /**
     * Replaces duration and lower bound, boxing the bound. A negative duration fails the
     * constructor's checkArgument; lowerBound has no range check.
     */
    public final Window2 startWindow(long duration, long lowerBound) {
        return new Window2(this.appId, this.origin, this.creationTime, this.lastUpdate, this.startTime, this.endTime, duration, Long.valueOf(lowerBound), this.upperBound, this.minCount, this.enabled);
    }
}
