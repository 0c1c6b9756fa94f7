/*
 * Reflection task that writes the app's signature string into a shared metrics builder. It first
 * writes the value E, then obtains the signature by invoking the reflected method with the
 * context, caching the result per package name in a static KeyedReferences, and finally writes
 * that string's Base64 form.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class SignatureVerifier extends ReflectionTask {
    public final Context context;
    public static final KeyedReferences hasher = new KeyedReferences();

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        com.google.android.gms.internal.ads.bE metrics = this.metrics;

        metrics.break_();

        com.google.android.gms.internal.ads.TU.Z((com.google.android.gms.internal.ads.TU) metrics.native_, "E");

        String pkg = this.context.getPackageName();

        AtomicReference cache = hasher.referenceFor(pkg);
        // Double-checked locking on the per-package reference means the reflected method normally
        // runs once per package; if it returns null the reference stays empty, and the next call
        // invokes it again.
        if (cache.get() == null) {
            synchronized (cache) {
                if (cache.get() == null) {
                    String sig = (String) this.method.invoke(null, this.context);

                    cache.set(sig);
                }
            }
        }

        String finalSig = (String) cache.get();

        // The break_ call and the write that follows happen under the metrics lock, so other code
        // locking the same builder cannot interleave between them.
        synchronized (this.metrics) {
            com.google.android.gms.internal.ads.bE current = this.metrics;

            // Flag 11 combines URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1); getBytes uses the
            // default charset, which is UTF-8 on Android.
            String encoded = Base64.encodeToString(finalSig.getBytes(), 11);

            current.break_();

            com.google.android.gms.internal.ads.TU.Z((com.google.android.gms.internal.ads.TU) current.native_, encoded);
        }
    }

    public SignatureVerifier(ConfigHolder target, bE reflectionMethod, int index, Context context) {
        super(target, "ATj3hbklxV/XiswqkLJ9VlaAJFBsAV/1VJ4eSTnw1AP/96KhgekAXYnIpmljK7wO",
                "rfBYaobM06JIPnbukgoyOwsb7bCc9rvkUNfR4KOQWHU=", reflectionMethod, index, 29);

        this.context = context;
    }
}
