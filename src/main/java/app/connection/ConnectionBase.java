package app.connection;

/**
 * A connection attached to a FileCache.
 */
public interface ConnectionBase {
}
