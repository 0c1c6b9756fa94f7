package app.ads2;

/**
 * Declares no members and relies on the default constructor.
 */
public final class Constants {
}
