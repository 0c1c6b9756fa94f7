package ui.window;

/**
 * Window insets as passed to a WindowInsetsListener or a ContentReceiver, which hand them on or
 * return replacements.
 */
public final class WindowInsetsCompat {
}
