package app.ads2;

/**
 * Listener for a window's session (auxiliary) events, as WindowEventForwarder forwards them; it
 * declares no callbacks of its own.
 */
public interface WindowListener {
}
