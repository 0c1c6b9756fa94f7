package app.server.auth;

/**
 * Marker interface implemented by service connection records.
 */
public interface BindingListener {
}
