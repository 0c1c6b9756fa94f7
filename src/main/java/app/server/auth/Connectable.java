package app.server.auth;

/**
 * Implemented by objects that report whether they are connected.
 */
public interface Connectable {
    /**
     * Returns true while the implementer reports itself connected.
     */
    boolean isConnected();
}
