package ui.window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shows its menu provider while the lifecycle is at least the given state: the provider is added
 * when the lifecycle moves up to that state, taken out when it moves down from it, and removed for
 * good when the lifecycle is destroyed.
 */
public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final LifecycleMenuHelper helper;
    public final Lifecycle.State state;
    public final MenuProvider provider;

    public LifecycleStateObserver(LifecycleMenuHelper helper, Lifecycle.State state, MenuProvider provider) {
        this.helper = helper;
        this.state = state;
        this.provider = provider;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == upTo(state)) {
            helper.observers.add(provider);
            helper.invalidateCallback.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            helper.removeMenuProvider(provider);
        } else if (event == downFrom(state)) {
            helper.observers.remove(provider);
            helper.invalidateCallback.run();
        }
    }

    /** The event that brings the lifecycle up to state, or null for none. */
    private static Lifecycle.Event upTo(Lifecycle.State state) {
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_CREATE;
            case STARTED:
                return Lifecycle.Event.ON_START;
            case RESUMED:
                return Lifecycle.Event.ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that takes the lifecycle down from state, or null for none. */
    private static Lifecycle.Event downFrom(Lifecycle.State state) {
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_DESTROY;
            case STARTED:
                return Lifecycle.Event.ON_STOP;
            case RESUMED:
                return Lifecycle.Event.ON_PAUSE;
            default:
                return null;
        }
    }
}
