package app.ads2;

/**
 * Base of the ad listeners kept in listener sets. The callbacks do nothing unless a subclass
 * overrides them; onEvent() is how a listener set fires the ad event on each of its listeners.
 */
public abstract class BaseAdListener {
    /** The ad event this listener waits for. */
    public void onAdEvent() {
    }

    /** Fires the ad event: runs onAdEvent(). */
    public final void onEvent() {
        onAdEvent();
    }

    /** Releases what the listener holds. */
    public void destroy() {
    }
}
