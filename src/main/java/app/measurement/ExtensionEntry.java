package app.measurement;

/**
 * An extension field registered in an {@link ExtensionRegistry}.
 */
public final class ExtensionEntry {
}
