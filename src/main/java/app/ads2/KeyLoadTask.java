/*
 * Reflection task that invokes this.method with a null receiver, splits the returned string into a
 * start and an end value with LongPairParser, and hands each one to TU after calling break_ on
 * metrics.
 */
package app.ads2;

import com.google.android.gms.internal.ads.TU;
import com.google.android.gms.internal.ads.bE;

import java.lang.reflect.InvocationTargetException;

public final class KeyLoadTask extends ReflectionTask {

    public KeyLoadTask(ConfigHolder configHolder, bE method, int index) {
        // The two encoded strings and 51 go unchanged to ReflectionTask, and nothing in this
        // class reads them.
        super(configHolder, "/nq0lRxQcGC1ASnfdnp1tRqKCtSvrxgzieToDPBUonPm4tHJx/5+TsZqcFW/70Mo", "myj1nOfIy7SmCD8TPLBSkg5Eqhpr16G4wLW5wXHtMTM=", method, index, 51);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // Both values are written inside one synchronized block on metrics, so other code that
        // locks the same object never runs between the start and end writes.
        synchronized(this.metrics) {
            String blob = (String)this.method.invoke(null);
            LongPairParser pair = new LongPairParser(blob);
            bE metrics = this.metrics;
            long start = pair.start;
            metrics.break_();
            TU.instanceof_((TU) metrics.native_, start);
            bE metrics1 = this.metrics;
            long end = pair.end;
            metrics1.break_();
            TU.synchronized_((TU) metrics1.native_, end);
        }
    }
}
