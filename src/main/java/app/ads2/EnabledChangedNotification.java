/*
 * Passes one fixed enabled flag to each listener. accept casts to AdEventSink, so a listener of
 * another type throws ClassCastException.
 */
package app.ads2;

/** Tells one AdEventSink the new enabled state. */
public final class EnabledChangedNotification implements ThrowingConsumer {
    public final boolean enabled;

    public EnabledChangedNotification(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object listener) {
        ((AdEventSink) listener).onEnabledChanged(this.enabled);
    }
}
