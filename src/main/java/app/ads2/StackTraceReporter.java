/*
 * Reflection task that takes a stack trace, passes it to the reflected method and parses the
 * returned string as SerializedSettings. It then records the settings' timestamp and a status code
 * into the shared metrics object while holding its lock. A null trace makes invokeMethod do
 * nothing.
 */
package app.ads2;

import com.google.android.gms.internal.ads.TU;
import com.google.android.gms.internal.ads.bE;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Reports stack traces
public final class StackTraceReporter extends ReflectionTask {
    public final StackTraceElement[] stackTrace;

    /**
     * The strings and the number are passed to ReflectionTask unchanged. This class adds only the
     * stack trace to send.
     */
    public StackTraceReporter(ConfigHolder configHolder, bE method, int id, StackTraceElement[] stackTrace) {
        super(configHolder, "5Y5rtCIQhjVwnkrBvzpTMg0rZuVvyD2oudHeojlpiyRPt3QF1dIwn8qKzMnR3WrD", 
              "L+tDYWTvMJlel02+0J6ai5H1daCHT6PodNCOUkEbIW8=", method, id, 45);
        this.stackTrace = stackTrace;
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        StackTraceElement[] stackTrace = this.stackTrace;
        if (stackTrace != null) {
            Method method = this.method;
            // The cast to Object makes the array a single argument instead of spreading it as the
            // varargs array. The method is invoked with a null receiver, so it must be static.
            String configJson = (String) method.invoke(null, (Object) stackTrace);
            SerializedSettings settings = new SerializedSettings(configJson);

            synchronized (this.metrics) {
                bE metrics = this.metrics;
                long timestamp = settings.timestamp;
                
                metrics.break_();
                TU.protected_((TU) metrics.native_, timestamp);

                if (settings.enabled) {
                    bE metricsSuccess = this.metrics;
                    // Status is 1 when flagged, 2 when not flagged, and 3 when settings are
                    // disabled. flagged is a Boolean, so a null value would throw on unboxing.
                    int status = (!settings.flagged.booleanValue()) ? 2 : 1;
                    metricsSuccess.break_();
                    TU.A((TU) metricsSuccess.native_, status);
                } else {
                    bE metricsDisabled = this.metrics;
                    metricsDisabled.break_();
                    TU.A((TU) metricsDisabled.native_, 3);
                }
            }
        }
    }
}
