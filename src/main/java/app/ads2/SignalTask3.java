/*
 * Reflection task that calls a static method with the four values from its params and stores the
 * two longs it returns into the shared metrics record.
 */
package app.ads2;

import com.google.android.gms.internal.ads.TU;
import com.google.android.gms.internal.ads.bE;

import java.lang.reflect.InvocationTargetException;

public final class SignalTask3 extends ReflectionTask
{
    public final SignalParams params;
    
    public SignalTask3(final ConfigHolder reflectionTarget, final bE reflectionMethod, final int index, final SignalParams params) {
        super(reflectionTarget, "DEi5JrQn0pxSuKS2Ij/fpEA7I+0FPLXDsBWBfvVwt/zwZUJJ4fnydbsyET2LCYMF", "Jj1vyuWfy0iUak+iXdGffQYzyyVnoa3nOmSynhrPgns=", reflectionMethod, index, 85);
        this.params = params;
    }
    
    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // The null receiver means the method must be static; it must return a long array with at
        // least two entries, or the indexing below throws.
        final long[] array = (long[])this.method.invoke(null, this.params.args, this.params.target, this.params.key, this.params.flags);
        // Both writes happen under the metrics lock, so other code holding that lock never sees
        // only one of them updated.
        synchronized (this.metrics) {
            final bE metrics = this.metrics;
            long value = array[0];
            metrics.break_();
            TU.o((TU)metrics.native_, value);
            final bE metrics2 = this.metrics;
            value = array[1];
            metrics2.break_();
            TU.p((TU)metrics2.native_, value);
        }
    }
}
