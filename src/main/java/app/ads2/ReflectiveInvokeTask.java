/*
 * Reflection task that writes a fixed marker and then a string obtained by invoking a static
 * method into the metrics builder. The invoked result is kept in a static field shared by all
 * instances and fetched again only while that field is still null.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveInvokeTask extends ReflectionTask {
    public static volatile String cachedKey = null;
    public static final Object lock = new Object();

    public ReflectiveInvokeTask(ConfigHolder c, com.google.android.gms.internal.ads.bE r, int i) {
        super(c, "azGRTaieBebLUCBtXxWiGC8ntdSjezuXnKrD7NOMrfVnrrLI+ziOvss+bqlk4xLN",
                "0tQXY1xo2ukrM9W+s0u6j2Mh+vSCsclEF17Hl/ROszM=",
                r, i, 1);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        com.google.android.gms.internal.ads.bE builder = this.metrics;
        builder.break_();
        com.google.android.gms.internal.ads.TU.K((com.google.android.gms.internal.ads.TU) builder.native_, "E");
        // The reflective result is computed once and shared by all instances.
        if (cachedKey == null) {
            synchronized (lock) {
                // The second null check inside the lock stops threads that waited on it from
                // invoking the method again.
                if (cachedKey == null) {
                    cachedKey = (String) this.method.invoke(null);
                }
            }
        }
        // Writes the cached value while holding the builder's monitor, reading the static field
        // again inside the block.
        synchronized (this.metrics) {
            builder = this.metrics;
            String str = cachedKey;
            builder.break_();
            com.google.android.gms.internal.ads.TU.K((com.google.android.gms.internal.ads.TU) builder.native_, str);
        }
    }
}
