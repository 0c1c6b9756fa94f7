/*
 * Copy-on-write registry: each register method copies the current snapshot into a KeysetBuilder,
 * applies one change and publishes a new KeysetSnapshot. Readers of current therefore see a whole
 * old or a whole new snapshot without locking. If the builder throws, current keeps the previous
 * snapshot. INSTANCE is the shared registry.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keyset registry with atomic snapshot updates.
 */
public final class KeysetRegistry {
    public final AtomicReference current;
    public static final KeysetRegistry INSTANCE = new KeysetRegistry();

    /**
     * synchronized keeps two writers from copying the same snapshot, which would let one overwrite
     * the other's change.
     */
    public final synchronized void registerKeyManager(KeyManagerSpec spec) throws GeneralSecurityException {
        KeysetBuilder mutator = new KeysetBuilder((KeysetSnapshot) current.get());
        mutator.registerKeyManager(spec);
        KeysetSnapshot snapshot = new KeysetSnapshot(mutator);
        current.set(snapshot);
    }

    public final synchronized void registerKeyType(DefaultSignalTask task) throws GeneralSecurityException {
        KeysetBuilder mutator = new KeysetBuilder((KeysetSnapshot) current.get());
        mutator.registerKeyType(task);
        KeysetSnapshot snapshot = new KeysetSnapshot(mutator);
        current.set(snapshot);
    }

    public final synchronized void registerKeyTemplate(KeyTemplateSpec spec) throws GeneralSecurityException {
        KeysetBuilder mutator = new KeysetBuilder((KeysetSnapshot) current.get());
        mutator.registerKeyTemplate(spec);
        KeysetSnapshot snapshot = new KeysetSnapshot(mutator);
        current.set(snapshot);
    }

    public final synchronized void registerPrimitive(PrimitiveSpec spec) throws GeneralSecurityException {
        KeysetBuilder mutator = new KeysetBuilder((KeysetSnapshot) current.get());
        mutator.registerPrimitive(spec);
        KeysetSnapshot snapshot = new KeysetSnapshot(mutator);
        current.set(snapshot);
    }

    public KeysetRegistry() {
        // The registry starts from a snapshot of a builder that had no prior snapshot.
        KeysetBuilder mutator = new KeysetBuilder();
        KeysetSnapshot snapshot = new KeysetSnapshot(mutator);
        current = new AtomicReference(snapshot);
    }

}
