/*
 * Holds one boolean fixed at construction and hands that same value to each listener it is applied
 * to.
 */
package app.ads2;

/** Tells one AdEventSink the new active state. */
public final class ActiveChangedNotification implements ThrowingConsumer {
    public final boolean active;

    public ActiveChangedNotification(boolean active) {
        this.active = active;
    }

    /**
     * A listener that is not an AdEventSink fails the cast with ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((AdEventSink) listener).onActiveChanged(this.active);
    }
}
