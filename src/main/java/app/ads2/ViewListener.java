/*
 * Single-method callback whose handler receives a Dispatcher.
 */
package app.ads2;

public interface ViewListener {
    void onViewEvent(Dispatcher dispatcher);
}
