/*
 * Deprecated callback with one no-argument method, onDismiss, for dismissal notifications.
 */
package ads.base;

@Deprecated
public interface DismissCallback {

    void onDismiss();
}
