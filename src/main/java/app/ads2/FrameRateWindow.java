/*
 * Keeps a list of frame entries and drops those that are at least windowMs old, counting each drop
 * in stats. trimExpired takes the list head as the oldest entry, reads the clock from zzt.zzB() on
 * each pass, and stops at the first entry younger than the window.
 */
package app.ads2;

import com.google.android.gms.ads.internal.zzt;

import java.util.LinkedList;

public final class FrameRateWindow {

    public final LinkedList<FrameEntry> timestamps = new LinkedList<>();
    public final int maxSize;
    public final int windowMs;
    public final FrameStats stats;

    public FrameRateWindow(int maxSize, int windowMs) {
        this.maxSize = maxSize;
        this.windowMs = windowMs;
        this.stats = new FrameStats();
    }

    public void trimExpired() {
        while (!timestamps.isEmpty()) {
            FrameEntry oldest = timestamps.getFirst();
            long age = zzt.zzB().currentTimeMillis() - oldest.timestamp;
            // Example: with windowMs 1000, an entry 500 ms old stops the loop, while one exactly
            // 1000 ms old is removed.
            if (age < windowMs) {
                break;
            }
            // Each removal is counted twice, in expiredFrames and in the dropped count of totals.
            stats.expiredFrames++;
            stats.totals.dropped++;
            timestamps.remove();
        }
    }
}
