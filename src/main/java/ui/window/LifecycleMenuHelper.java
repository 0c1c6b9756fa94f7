/*
 * Keeps a list of menu providers and, per provider, one lifecycle observer bound to a host's
 * lifecycle. Adding or removing a provider calls invalidateCallback. Any earlier observer for the
 * same provider is removed from its lifecycle before a new one is registered, so observerMap holds
 * at most one entry per provider.
 */
package ui.window;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import host.LifecycleHost;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleMenuHelper {
    /**
     * CopyOnWriteArrayList lets the list be iterated while providers are added or removed.
     */
    public final CopyOnWriteArrayList<MenuProvider> observers = new CopyOnWriteArrayList<>();
    public final HashMap observerMap = new HashMap();

    public final Runnable invalidateCallback;

    /**
     * Pairs a lifecycle with the observer registered on it; the constructor subscribes the
     * observer at once, so creating an entry is what binds it.
     */
    public static final class LifecycleEntry {
        public final Lifecycle lifecycle;
        public LifecycleObserver observer;

        public LifecycleEntry(Lifecycle lifecycle, LifecycleObserver lifecycleObserver) {
            this.lifecycle = lifecycle;
            this.observer = lifecycleObserver;
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public LifecycleMenuHelper(Runnable runnable) {
        this.invalidateCallback = runnable;
    }

    public final void addMenuProvider(MenuProvider provider, LifecycleHost owner) {
        // Adding the same provider twice puts it in the list twice, though the map still keeps
        // only one entry for it.
        this.observers.add(provider);
        this.invalidateCallback.run();
        Lifecycle lifecycle = owner.getLifecycle();
        HashMap hashMap = this.observerMap;
        LifecycleEntry lifecycleEntry = (LifecycleEntry) hashMap.remove(provider);
        if (lifecycleEntry != null) {
            Lifecycle lifecycle2 = lifecycleEntry.lifecycle;
            LifecycleObserver lifecycleObserver = lifecycleEntry.observer;
            // The observer is nulled on the detached entry before removal, so that entry no longer
            // holds it.
            lifecycleEntry.observer = null;
            lifecycle2.removeObserver(lifecycleObserver);
        }
        hashMap.put(provider, new LifecycleEntry(lifecycle, new MenuProviderObserver(this, provider)));
    }

    public final void removeMenuProvider(MenuProvider provider) {
        this.observers.remove(provider);
        LifecycleEntry lifecycleEntry = (LifecycleEntry) this.observerMap.remove(provider);
        if (lifecycleEntry != null) {
            Lifecycle lifecycle = lifecycleEntry.lifecycle;
            LifecycleObserver lifecycleObserver = lifecycleEntry.observer;
            lifecycleEntry.observer = null;
            lifecycle.removeObserver(lifecycleObserver);
        }
        // Invalidation runs after unbinding here, whereas addMenuProvider invalidates before
        // binding.
        this.invalidateCallback.run();
    }

    @SuppressLint({"LambdaLast"})
    public final void addMenuProviderWithState(MenuProvider provider, LifecycleHost owner, Lifecycle.State state) {
        Lifecycle lifecycle = owner.getLifecycle();
        HashMap hashMap = this.observerMap;
        LifecycleEntry lifecycleEntry = (LifecycleEntry) hashMap.remove(provider);
        if (lifecycleEntry != null) {
            Lifecycle lifecycle2 = lifecycleEntry.lifecycle;
            LifecycleObserver lifecycleObserver = lifecycleEntry.observer;
            lifecycleEntry.observer = null;
            lifecycle2.removeObserver(lifecycleObserver);
        }
        hashMap.put(provider, new LifecycleEntry(lifecycle, new LifecycleStateObserver(this, state, provider)));
    }
}
