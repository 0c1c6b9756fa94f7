/*
 * Two static atomic references shared by all callers; each holds null until some code sets it.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class StaticRefs {
    public static final AtomicReference primaryRef = new AtomicReference<>();
    public static final AtomicReference secondaryRef = new AtomicReference<>();

    static {
        new AtomicBoolean();
    }
}
