/*
 * Default Clock backed by the platform: boot-relative milliseconds from SystemClock that count
 * deep sleep, the JVM's monotonic nanosecond counter, and wall-clock milliseconds, all through one
 * shared INSTANCE.
 */
package app.util;

import android.os.SystemClock;

public final class SystemClockSource implements Clock {
    public static final SystemClockSource INSTANCE = new SystemClockSource();

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
