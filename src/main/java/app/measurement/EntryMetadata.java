package app.measurement;

/**
 * Describes the entries of a map field.
 */
public final class EntryMetadata {
}
