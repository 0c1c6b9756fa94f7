package app.ads2;

/**
 * The state of one binary search seek: the requested time, its target time, the current time and
 * byte bounds, and the byte position to probe next.
 */
public final class SeekInterval {
    public final long seekTime;
    public final long targetTime;
    public final long stepSize;
    public long floorTime;
    public long ceilingTime;
    public long floorPosition;
    public long ceilingPosition;
    public long nextSearchPosition;

    public SeekInterval(long seekTime, long targetTime, long floorTime, long ceilingTime,
            long floorPosition, long ceilingPosition, long stepSize) {
        this.seekTime = seekTime;
        this.targetTime = targetTime;
        this.floorTime = floorTime;
        this.ceilingTime = ceilingTime;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.stepSize = stepSize;
        this.nextSearchPosition = computeNextPosition(
                targetTime, floorTime, ceilingTime, floorPosition, ceilingPosition, stepSize);
    }

    /**
     * Estimates the byte position of targetTime by linear interpolation between the bounds, backed
     * off by one frame and a 5% margin so the probe lands before the target; kept within
     * [floorPosition, ceilingPosition - 1].
     */
    public static long computeNextPosition(long targetTime, long floorTime, long ceilingTime,
            long floorPosition, long ceilingPosition, long stepSize) {
        if (floorPosition + 1 >= ceilingPosition || floorTime + 1 >= ceilingTime) {
            return floorPosition;
        }
        long seekTimeDuration = targetTime - floorTime;
        float bytesPerTimeUnit = (float) (ceilingPosition - floorPosition) / (ceilingTime - floorTime);
        long bytesToSkip = (long) (seekTimeDuration * bytesPerTimeUnit);
        long confidenceInterval = bytesToSkip / 20;
        long estimatedPosition = floorPosition + bytesToSkip - stepSize - confidenceInterval;
        return Math.max(floorPosition, Math.min(estimatedPosition, ceilingPosition - 1));
    }
}
