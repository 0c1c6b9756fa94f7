package app.ads2;

/**
 * Marks a message builder whose default instance is chosen at construction.
 */
public interface MessageAccessor {
}
