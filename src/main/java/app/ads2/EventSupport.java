package app.ads2;

/** The ad events handed to listener sets as ready-made consumers. */
public final class EventSupport {
    private EventSupport() {
    }

    /** Tells one ad event listener that the ad made an impression (its view was first seen). */
    public static final class EventNames implements ThrowingConsumer {
        public static final EventNames INSTANCE = new EventNames();

        private EventNames() {
        }

        @Override
        public final void accept(Object listener) {
            ((AdEventListener2) listener).onAdImpression();
        }
    }
}
