package app.ads2;

/**
 * The header type that a ResultSource reports.
 */
public interface ValueType {
}
