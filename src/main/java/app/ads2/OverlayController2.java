package app.ads2;

import java.util.Set;

/**
 * The listener set told of an ad overlay's load, close and finish. Each event is run on every
 * registered listener's executor.
 */
public final class OverlayController2 extends ExecutorRegistry {
    /** What a listener of this set is told. */
    public interface Listener {
        void onLoaded();

        void onLoadState(AdLoadState state);

        void onOverlayClosed();

        void onFinished();
    }

    public OverlayController2(Set listeners) {
        super(listeners);
    }

    public final void onLoaded() {
        notifyAll(listener -> ((Listener) listener).onLoaded());
    }

    public final void handle(AdLoadState state) {
        notifyAll(listener -> ((Listener) listener).onLoadState(state));
    }

    public final void onOverlayClosed() {
        notifyAll(listener -> ((Listener) listener).onOverlayClosed());
    }

    public final void finish() {
        notifyAll(listener -> ((Listener) listener).onFinished());
    }
}
