/*
 * Content receiver that returns the insets it is given unchanged and consumes none of them.
 */
package ui.window;

public final class PassThroughContentReceiver implements ContentReceiver {
    @Override
    public final WindowInsetsCompat onReceiveContent(WindowInsetsCompat windowInsetsCompat) {
        return windowInsetsCompat;
    }
}
