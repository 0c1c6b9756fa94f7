package app.ads2;

/**
 * The state a render component hands out for its continuation (BaseObject.getStatus, the screen
 * component's continue provider); callers only pass it on.
 */
public class ContinueState {
}
