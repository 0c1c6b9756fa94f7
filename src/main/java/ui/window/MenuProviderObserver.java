/*
 * Ties a menu provider to a lifecycle: once registered as an observer, it removes the provider
 * from the helper when the lifecycle is destroyed.
 */
package ui.window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Removes its menu provider from the helper when the lifecycle is destroyed.
 */
public final class MenuProviderObserver implements LifecycleEventObserver {
    public final LifecycleMenuHelper helper;
    public final MenuProvider provider;

    public MenuProviderObserver(LifecycleMenuHelper helper, MenuProvider provider) {
        this.helper = helper;
        this.provider = provider;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Every other event, stop included, leaves the provider registered.
        if (event == Lifecycle.Event.ON_DESTROY) {
            helper.removeMenuProvider(provider);
        }
    }
}
