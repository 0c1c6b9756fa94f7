package app.ads2;

/** The object SwitchSupplier builds for any type it does not know. */
public final class AdPlaceholder {
}
