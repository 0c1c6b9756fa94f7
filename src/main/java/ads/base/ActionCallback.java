/*
 * Deprecated callback with one no-argument method, onAction, for action events.
 */
package ads.base;

@Deprecated
public interface ActionCallback {

    void onAction();
}
