package app.ads2;

/**
 * Holds the default flag set. FlagLoader reads it before loading so that the class, and with it
 * the defaults, is initialised first.
 */
public final class FlagRegistry {
    public static final FlagSet defaults = FlagSet.DEFAULT_INSTANCE;

    private FlagRegistry() {
    }
}
