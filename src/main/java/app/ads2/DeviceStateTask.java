/*
 * Reflection task that calls a static method with the owner's argument and passes a code to TU.y
 * on the shared metrics object before and after the call.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;

import java.lang.reflect.InvocationTargetException;

public final class DeviceStateTask extends ReflectionTask {
    public DeviceStateTask(ConfigHolder reflectionTarget, bE method, int i) {
        super(reflectionTarget, "n8eevinWOirOSPZe75LOlEw/rjd2yNw2EibrKlsvfLNOq/qV6IorYV+yJwJVSrU8", "z60w6+pWlGB4RCxkD/LDTBZ25WofjghjXXagNVA9cCM=", method, i, 48);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        this.metrics.break_();
        // 3 is passed before the call; if invoke throws, it stays the last value given.
        com.google.android.gms.internal.ads.TU.y((com.google.android.gms.internal.ads.TU) this.metrics.native_, 3);
        boolean booleanValue = ((Boolean) this.method.invoke(null, new Object[]{this.owner.methodArgument})).booleanValue();
        // The outcome is written under the metrics lock: 2 when the method returns true, 1 when
        // false.
        synchronized (this.metrics) {
            if (booleanValue) {
                this.metrics.break_();
                com.google.android.gms.internal.ads.TU.y((com.google.android.gms.internal.ads.TU) this.metrics.native_, 2);
            } else {
                this.metrics.break_();
                com.google.android.gms.internal.ads.TU.y((com.google.android.gms.internal.ads.TU) this.metrics.native_, 1);
            }
        }
    }
}
