package app.ads2;

/**
 * The listener slot of a loaded ad. The graphs register it, paired with an executor, among the
 * ad's listeners; the ad's owner puts the delegate that should receive the ad's events into
 * listener once the load succeeds (null until then).
 */
public final class DefaultProvider {
    public volatile Object listener;

    public DefaultProvider() {
    }
}
