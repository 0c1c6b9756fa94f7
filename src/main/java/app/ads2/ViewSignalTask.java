/*
 * Reflection task that calls a static method with a view, its activity and a feature flag, then
 * hands the returned values to the shared metrics object.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;

import java.lang.reflect.InvocationTargetException;

public final class ViewSignalTask extends ReflectionTask {
    public final View view;
    public final Activity activity;

    /**
     * The view may be null, in which case invokeMethod does nothing.
     */
    public ViewSignalTask(ConfigHolder reflectionTarget, bE method, int i, View view, Activity activity) {
        super(reflectionTarget, "rE+CHn9CLSmLsY/LfivBx+DmSmQMCqSMhAImHDd3dGWtfWUTJAZt/SbpXoR2i5+S", "XOTxexwsk5wzpmsanl+x8sPTZMmLepw+z7JZ/NtNU48=", method, i, 62);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        View view = this.view;
        if (view == null) {
            return;
        }
        BooleanFlag booleanFlag = AdConstants.VIEW_DETAILS_ENABLED;
        // The flag is read once and used both as the third argument and to decide whether index 2
        // of the result is read.
        boolean booleanValue = ((Boolean) zzba.zzc().do__2(booleanFlag)).booleanValue();
        Object[] objArr = (Object[]) this.method.invoke(null, new Object[]{view, this.activity, Boolean.valueOf(booleanValue)});
        // Under the metrics lock, indexes 0 and 1 must be Longs passed to TU.i and TU.j, and index
        // 2 a String passed to TU.k when the flag is on.
        synchronized (this.metrics) {
            this.metrics.break_();
            com.google.android.gms.internal.ads.TU.i((com.google.android.gms.internal.ads.TU) this.metrics.native_, ((Long) objArr[0]).longValue());
            this.metrics.break_();
            com.google.android.gms.internal.ads.TU.j((com.google.android.gms.internal.ads.TU) this.metrics.native_, ((Long) objArr[1]).longValue());
            if (booleanValue) {
                this.metrics.break_();
                com.google.android.gms.internal.ads.TU.k((com.google.android.gms.internal.ads.TU) this.metrics.native_, (String) objArr[2]);
            }
        }
    }
}
