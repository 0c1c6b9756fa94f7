/*
 * Holder that creates its own StateMap when it is constructed.
 */
package app.ads2;

public final class PendingState {
    public final StateMap state = new StateMap();
}
