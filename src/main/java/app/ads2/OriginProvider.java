package app.ads2;

/**
 * The source of the app id origin that can be bound into AppIdProvider.originProviderRef; zze()
 * returns the origin.
 */
public interface OriginProvider {
    String zze();
}
