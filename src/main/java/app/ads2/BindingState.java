package app.ads2;

import java.util.Set;

/**
 * The listener set told of an ad's state: opened, completed, a new state or an event code. Each
 * change is run on every registered listener's executor.
 */
public final class BindingState extends ExecutorRegistry {
    /** What a listener of this set is told. */
    public interface Listener {
        void onOpened();

        void onCompleted();

        void onStateChanged(int state);

        void onEvent(int event);
    }

    public BindingState(Set listeners) {
        super(listeners);
    }

    public final void onOpened() {
        notifyAll(listener -> ((Listener) listener).onOpened());
    }

    public final void complete() {
        notifyAll(listener -> ((Listener) listener).onCompleted());
    }

    public final void setState(int state) {
        notifyAll(listener -> ((Listener) listener).onStateChanged(state));
    }

    public final void onEvent(int event) {
        notifyAll(listener -> ((Listener) listener).onEvent(event));
    }
}
