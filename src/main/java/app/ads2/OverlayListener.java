/*
 * Callback interface through which an overlay reports opening, closing, string events and
 * navigation.
 */
package app.ads2;

public interface OverlayListener {

    void onAdClosed();
    void onAdOpened();
    void onAdEvent(String event);
    void onNamedValue(String name, String value);
    void onClassChanged(String className);
    void onNavigate(String url);
}
