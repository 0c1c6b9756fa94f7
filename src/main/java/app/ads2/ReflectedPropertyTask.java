/*
 * Reflection task whose invokeMethod calls a static method with the context and a boolean feature
 * flag. It parses the returned string into a LongPairState and writes that pair's range start and
 * end into the metrics builder.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.TU;
import com.google.android.gms.internal.ads.bE;

import java.lang.reflect.InvocationTargetException;

public final class ReflectedPropertyTask extends ReflectionTask {
    public ReflectedPropertyTask(ConfigHolder config, bE method, int taskId) {
        super(config, "Gdhi15k7cHPLVK8ak2AW2U8wWjJccRmTSeAAE7zSYYmR363nmijtloZo3WMMU3lH",
                "BmZNy8yv1rI71+WP8v5EPQiKrSy2VUacp07DffUb06O=", method, taskId, 3);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        BooleanFlag flag = AdConstants.flag;
        // The flag's current value comes from the zzba.zzc() lookup and is passed to the reflected
        // method as its second argument.
        boolean enabled = (Boolean) zzba.zzc().do__2(flag);
        // The null receiver makes this a static call; it takes the owner's context and the flag
        // and must return a String.
        String result = (String) method.invoke(null, owner.context, enabled);
        LongPairState pair = new LongPairState(result);
        // Both values are written while holding the metrics lock, so another writer that locks it
        // cannot land between them.
        synchronized (metrics) {
            bE metrics = this.metrics;
            long rangeStart = pair.rangeStart;
            metrics.break_();
            TU.M((TU) metrics.native_, rangeStart);

            bE metrics2 = this.metrics;
            long rangeEnd = pair.rangeEnd;
            metrics2.break_();
            TU.g((TU) metrics2.native_, rangeEnd);

            return;
        }
    }
}
