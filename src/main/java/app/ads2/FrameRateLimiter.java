/*
 * Throttles per-frame work: a SurfaceTexture update posts a RunnableTask2 to the zzs.zza handler
 * only for the first frame or when enough time has passed since the last posted frame.
 */
package app.ads2;

import android.graphics.SurfaceTexture;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;

import java.util.concurrent.TimeUnit;

public final class FrameRateLimiter {
    public final long minIntervalNanos;
    public long lastTimestamp;
    public boolean firstFrame;

    public FrameRateLimiter() {
        // The flag is read once, in milliseconds, and converted, so 100 ms becomes 100000000 ns.
        this.minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(((Long) zzba.zzc().do__2(AdConstants.defaultFlag)).longValue());
        this.firstFrame = true;
    }

    public final void onFrameUpdated(SurfaceTexture surfaceTexture, NullSafeParams nullSafeParams) {
        if (nullSafeParams == null) return;

        long ts = surfaceTexture.getTimestamp();
        // Math.abs lets a timestamp that jumps backwards by at least the interval pass as well.
        if (firstFrame || Math.abs(ts - lastTimestamp) >= minIntervalNanos) {
            firstFrame = false;
            lastTimestamp = ts;
            zzs.zza.post(new RunnableTask2(nullSafeParams, 1));
        }
    }
}
