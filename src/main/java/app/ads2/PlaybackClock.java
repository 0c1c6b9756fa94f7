/*
 * Keeps a bounded playback position. applyRequestedTime resolves a target from pendingTime or
 * requestedTime within minTime and maxTime, and resets currentTime only when that target changes.
 * advanceTime then moves currentTime forward by stepAmount, capped at maxTime. The value
 * -9223372036854775807 marks any time field as unset.
 */
package app.ads2;

public final class PlaybackClock {
    public final long duration;
    public final long stepAmount;
    public long requestedTime;
    public long pendingTime;
    public long minTime;
    public long maxTime;
    public float slowRate;
    public float fastRate;
    public float normalRate;
    public long queuedTime;
    public long appliedTime;
    public long currentTime;
    public long pendingStart;
    public long pendingEnd;

    public PlaybackClock(long duration, long stepAmount) {
        this.duration = duration;
        this.stepAmount = stepAmount;
        requestedTime = -9223372036854775807L;
        pendingTime = -9223372036854775807L;
        minTime = -9223372036854775807L;
        maxTime = -9223372036854775807L;
        slowRate = 0.97F;
        fastRate = 1.03F;
        normalRate = 1.0F;
        queuedTime = -9223372036854775807L;
        appliedTime = -9223372036854775807L;
        currentTime = -9223372036854775807L;
        pendingStart = -9223372036854775807L;
        pendingEnd = -9223372036854775807L;
    }


    public final long getCurrentTime() {
        return currentTime;
    }

    // Takes the pending time if set, else the requested one, clamped to [minTime, maxTime].
    public final void applyRequestedTime() {
        long value;
        long l = requestedTime;
        if (l != -9223372036854775807L) {
            long p = pendingTime;
            value = p != -9223372036854775807L ? p : l;
            long min = minTime;
            // For example, requested 500 with minTime 1000 resolves to 1000, and an unset bound is
            // skipped.
            if (min != -9223372036854775807L && value < min) value = min;
            long max = maxTime;
            if (max != -9223372036854775807L && value > max) value = max;
        } else {
            // Clearing requestedTime makes appliedTime and currentTime unset too, which stops
            // advanceTime.
            value = -9223372036854775807L;
        }
        // Returning when the target equals appliedTime keeps repeated calls with the same target
        // from undoing the progress made by advanceTime.
        if (appliedTime == value) return;

        appliedTime = value;
        currentTime = value;
        pendingStart = -9223372036854775807L;
        pendingEnd = -9223372036854775807L;
        queuedTime = -9223372036854775807L;
    }

    public final void advanceTime() {
        // Until a target has been applied, currentTime is unset, so no step is taken.
        if (currentTime == -9223372036854775807L) return;
        long next = currentTime + stepAmount;
        currentTime = next;
        long max = maxTime;
        if (max != -9223372036854775807L && next > max) {
            currentTime = max;
        }
        queuedTime = -9223372036854775807L;
    }
}
