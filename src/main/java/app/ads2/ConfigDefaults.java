package app.ads2;

/**
 * Configuration defaults. Reading timeout loads this class, which is what Constants3's static
 * initializer relies on.
 */
public final class ConfigDefaults {
    /** The configured timeout; 0 until set. */
    public static int timeout;

    private ConfigDefaults() {
    }
}
