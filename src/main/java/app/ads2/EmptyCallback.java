package app.ads2;

/**
 * A Callback3 that does nothing when finished.
 */
public final class EmptyCallback implements Callback3 {
    @Override
    public final void onFinished() {
    }
}
