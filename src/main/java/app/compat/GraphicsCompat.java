package app.compat;

/**
 * An empty final class; it contributes no behaviour at run time.
 */
public final class GraphicsCompat {
}
