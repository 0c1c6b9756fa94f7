/*
 * Runs a reflectively loaded static method that takes no arguments and writes the String it
 * returns into the shared metrics builder. The base ReflectionTask is given the config holder, the
 * two string constants, the result sink, i and 89.
 */
package app.ads2;

import com.google.android.gms.internal.ads.TU;
import com.google.android.gms.internal.ads.bE;

import java.lang.reflect.InvocationTargetException;

public final class MetadataSignalTask extends ReflectionTask {
    public MetadataSignalTask(ConfigHolder configHolder, bE resultSink, int i) {
        super(configHolder, "wPLuRKbAvZPAiJqPYNBqgvUCesMc3+VTtpgM018gMz5F9Lz38uNUBeCfwu8TSv2X", "+DZ4rAqlxoGmt/vl5o0tqi0yaHBF48hUHJNY3yJnYpc=", resultSink, i, 89);
    }

    @Override // app.ads2.ReflectionTask
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // The method is static and takes no arguments, so the target is null and the argument
        // array is empty.
        String str = (String) this.method.invoke(null, new Object[0]);
        // The lock on metrics stops other tasks from writing to the same builder at the same time.
        synchronized (this.metrics) {
            bE builder = this.metrics;
            builder.break_();
            TU.q((TU) builder.native_, str);
        }
    }
}
