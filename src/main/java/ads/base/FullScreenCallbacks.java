/*
 * Deprecated interface joining the action and dismiss callbacks into one type.
 */
package ads.base;

@Deprecated
public interface FullScreenCallbacks extends ActionCallback, DismissCallback {
}
