/*
 * Abstract type joining the action and dismiss callbacks, adding no members.
 */
package ads.base;

public abstract class AdListenerBase extends BaseActionCallback implements DismissCallback {
}
