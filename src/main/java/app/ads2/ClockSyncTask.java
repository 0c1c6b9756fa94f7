/*
 * Reflection task that calls its resolved method statically to get a long reading. It hands the
 * reading to the shared metrics object, and when a nonzero reference value was given it also hands
 * over the difference and the reference value.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;

import com.google.android.gms.internal.ads.TU;

import java.lang.reflect.InvocationTargetException;

public final class ClockSyncTask extends ReflectionTask {

    /**
     * Zero means there is no reference value, and invokeMethod then passes on only the raw
     * reading.
     */
    public final long offset;

    public ClockSyncTask(ConfigHolder context, bE listener, long localClock, int code) {
        // The two strings and the constant 25 go unchanged to ReflectionTask, together with the
        // caller's listener and code.
        super(context,
                "THnQW94FsCDUSM+XeJNpgUTCgMolxy7rl1LeD10r6fuFhGDZDxfkCa3f3R02TTfn",
                "RukHQ2QyoItYcCVOmbl/vMdZ4cajSx2BB5kPudfplwo=",
                listener,
                code,
                25);
        this.offset = localClock;
    }

    @Override
    public final void invokeMethod()
            throws IllegalAccessException, InvocationTargetException {
        // The null receiver means the resolved method must be static and must return a long or
        // Long.
        long longValue = ((Long) this.method.invoke(null));
        // Holding the metrics lock keeps each break_ call together with the write that follows it
        // when other tasks share the same metrics object.
        synchronized (this.metrics) {
            this.metrics.break_();
            TU.t(((TU) this.metrics.native_), longValue);
            long j = this.offset;
            // Example: a reading of 1500 with an offset of 1000 passes 500 to TU.U and 1000 to
            // TU.X.
            if (j != 0) {
                this.metrics.break_();
                TU.U(((TU) this.metrics.native_), longValue - j);
                this.metrics.break_();
                TU.X(((TU) this.metrics.native_), this.offset);
            }
        }
    }
}
