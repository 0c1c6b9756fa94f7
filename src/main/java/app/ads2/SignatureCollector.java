/*
 * Reflection task that reads a Long from a static method, caches it in a static field and writes
 * it into a shared metrics object. The superclass receives the config holder, two encoded strings,
 * the result sink, the index and a fixed number. invokeMethod then uses the method and metrics
 * fields that the superclass provides.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;

import java.lang.reflect.InvocationTargetException;

public final class SignatureCollector extends ReflectionTask {

    /**
     * Declared volatile so that a value written under the lock is seen by threads that skip the
     * lock after the first check.
     */
    public static volatile Long cachedId;
    public static final Object lock = new Object();

    public SignatureCollector(ConfigHolder configHolder, bE resultSink, int index) {
        super(configHolder,"BL1uRQDu2iGGdqxtPT0UZ/lh1a1ebdj6ce5dHzXL9Xdh/V7EjoG/mOlN+ePhmCVj", "VbWvt5u3iV1e6mTKIEv50y8+Z2ekDgVJovyXyxeSHYc=", resultSink, index, 22);
    }

    @Override
    public final void invokeMethod()
            throws IllegalAccessException, InvocationTargetException {
        // resolved once through reflection and shared by all instances
        if (SignatureCollector.cachedId == null) {
            synchronized (SignatureCollector.lock) {
                // Checked again under the lock so that two threads that both saw null invoke the
                // method only once. If the call returns null, the field stays null and a later
                // call invokes the method again.
                if (SignatureCollector.cachedId == null) {
                    SignatureCollector.cachedId = (Long) method.invoke(null);
                }
            }
        }

        // The metrics object is locked so that break_() and the write after it are not interleaved
        // with other code that locks the same object.
        synchronized (this.metrics) {
            com.google.android.gms.internal.ads.bE metricsObject = this.metrics;
            long cachedValue = SignatureCollector.cachedId;
            metricsObject.break_();
            com.google.android.gms.internal.ads.TU.W((com.google.android.gms.internal.ads.TU) metricsObject.native_, cachedValue);
        }
    }

}
