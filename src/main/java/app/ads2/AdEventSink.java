package app.ads2;

import com.google.android.gms.internal.ads.AI;

/**
 * Receives the changes of an ad's tracked entries: one added, changed or removed, all cleared, and
 * the active and enabled switches. ListenerForwarder hands each call on to its registered sinks.
 */
public interface AdEventSink {
    void onChanged(AI entry);

    void onCleared();

    void onActiveChanged(boolean active);

    void onRemoved(AI entry);

    void onEnabledChanged(boolean enabled);

    void onAdded(AI entry);
}
