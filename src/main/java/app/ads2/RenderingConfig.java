/*
 * Declares the rendering timeout flag, a long defaulting to 60000 ms.
 */
package app.ads2;

public final class RenderingConfig {
    public static final FlagValue renderingTimeoutMs = FlagValue.ofLong(60000L, "gads:rendering:timeout_ms");
}
