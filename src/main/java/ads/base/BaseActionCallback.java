/*
 * Abstract base for the action callback, leaving onAction to subclasses.
 */
package ads.base;

public abstract class BaseActionCallback implements ActionCallback {
}
