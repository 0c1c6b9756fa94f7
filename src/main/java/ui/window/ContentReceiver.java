package ui.window;

/**
 * Receives content and returns what it did not consume (PassThroughContentReceiver returns all of
 * it).
 */
public interface ContentReceiver {
    WindowInsetsCompat onReceiveContent(WindowInsetsCompat windowInsetsCompat);
}
