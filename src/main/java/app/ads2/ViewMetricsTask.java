/*
 * Reflection task that passes two stored numbers, a context and the view to the method held by the
 * base task. Two of the returned numbers are written back into the map. The other two are set on
 * the shared metrics message while its lock is held.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public final class ViewMetricsTask extends ReflectionTask {

    public final Map values;
    public final View view;
    public final Context context;

    public ViewMetricsTask(ConfigHolder config, bE resultSink, int i, HashMap map, View view, Context context) {
        super(config, "FdWssDbNTznwvaSwEiy9othUceULqhXS0NiSaXeIdQIZaN4heVunXmsWFB1bgBsj", "TzSv7daGpoQT8oD5/4InNN3RgkXJj97JjsqWOgmaIOK=", resultSink, i, 85);
        this.values = map;
        this.view = view;
        this.context = context;
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        long[] jArr = {1, 2};
        // A missing key becomes Long.MIN_VALUE. Autoboxing makes both lookups use Integer keys 1
        // and 2, so the map must be keyed by Integer and hold Long values.
        jArr[0] = this.values.containsKey(1) ? ((Long) this.values.get(1)).longValue() : Long.MIN_VALUE;
        jArr[1] = this.values.containsKey(Integer.valueOf(2)) ? ((Long) this.values.get(Integer.valueOf(2))).longValue() : Long.MIN_VALUE;

        Context context = this.context;
        // Falls back to the owner's default context when none was supplied.
        if (context == null) {
            context = this.owner.defaultContext;
        }
        // A null receiver means the method is static, and it must return at least four longs.
        // Entries 0 and 2 go to the metrics; entries 1 and 3 replace map keys 1 and 2.
        long[] result = (long[]) this.method.invoke(null, jArr, context, this.view);
        long mostRestrictiveVisibility = result[0];
        this.values.put(1, result[1]);
        long leastRestrictiveVisibility = result[2];
        this.values.put(2, result[3]);
        synchronized (this.metrics) {
            this.metrics.break_();
            com.google.android.gms.internal.ads.TU.o((com.google.android.gms.internal.ads.TU) this.metrics.native_, mostRestrictiveVisibility);
            this.metrics.break_();
            com.google.android.gms.internal.ads.TU.p((com.google.android.gms.internal.ads.TU) this.metrics.native_, leastRestrictiveVisibility);
        }
    }
}
