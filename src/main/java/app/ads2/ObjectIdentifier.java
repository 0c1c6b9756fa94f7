package app.ads2;

/**
 * Identifies an object together with its type in a TypeKey.
 */
public interface ObjectIdentifier {
}
