package app.ads2;

/** Tells one ad event listener that the ad made its impression. */
public final class StartAction implements ThrowingConsumer {
    public static final StartAction INSTANCE = new StartAction();

    private StartAction() {
    }

    @Override
    public final void accept(Object listener) {
        ((AdEventListener2) listener).onAdImpression();
    }
}
