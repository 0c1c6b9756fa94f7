package common;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the user canceled an error resolution.
 */
public final class ResolutionGuard {
    public static final AtomicBoolean cancelled = new AtomicBoolean();

    private ResolutionGuard() {
    }
}
