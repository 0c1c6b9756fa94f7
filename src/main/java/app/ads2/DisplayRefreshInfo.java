/*
 * Reads the default display's refresh rate once, at construction, and derives the frame interval
 * and a jank threshold of 80% of that interval. When there is no default display, both values are
 * -1 and no VsyncSampler is attached. The counters, delays and timestamps are not set here and
 * start at zero.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

@TargetApi(16)
public final class DisplayRefreshInfo {
    public boolean jankDetected;
    public final VsyncSampler mode;
    public final boolean supported;
    public long startTime;
    public long droppedFrames;
    public long lastDelay;
    public long lastTimestamp;
    public long totalDelay;
    public long maxTimestamp;
    public final long frameIntervalNanos; // 1e9 / refreshRate
    public final long jankThresholdNanos; // 80% frame

    public DisplayRefreshInfo(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        double refreshRate = (windowManager.getDefaultDisplay() != null) ? windowManager.getDefaultDisplay().getRefreshRate() : -1.0D;
        // The -1.0 sentinel comes only from a null display, so any reported rate counts as
        // supported.
        boolean supported = refreshRate != -1.0D;
        this.supported = supported;
        if (supported) {
            this.mode = VsyncSampler.INSTANCE;
            // For example, 60 Hz gives 16,666,666 ns per frame after truncation and a threshold of
            // 13,333,332 ns.
            long frameIntervalNanos = (long) (1e9 / refreshRate);
            this.frameIntervalNanos = frameIntervalNanos;
            long jankThresholdNanos = frameIntervalNanos * 80 / 100;
            this.jankThresholdNanos = jankThresholdNanos;

        } else {
            this.mode = null;
            this.jankThresholdNanos = -1L;
            this.frameIntervalNanos = -1L;
        }
    }
}
