package app.ads2;

/**
 * The state a preloaded ad's lifecycle is in, shared between the request side (RequestPair,
 * the request handler) and the listeners that see the ad shown and closed. Callers change it
 * under this object's monitor.
 */
public final class AdStateMachine {
    /** Set to 1 when the shown ad is closed, 2 when a new request takes over. Starts at 0. */
    public int state;

    public AdStateMachine() {
    }
}
