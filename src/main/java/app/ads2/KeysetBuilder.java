package app.ads2;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * The mutable side of KeysetRegistry: a copy of a snapshot's four tables that one register call
 * changes before a new snapshot is made from it. Registering the same entry again is a no-op;
 * registering a different entry under a key already taken throws and leaves the tables unchanged.
 */
public final class KeysetBuilder {
    public final Map<Object, KeyManagerSpec> keyManagers;
    public final Map<Object, DefaultSignalTask> keyTypes;
    public final Map<Object, KeyTemplateSpec> keyTemplates;
    public final Map<Object, PrimitiveSpec> primitives;

    public KeysetBuilder() {
        keyManagers = new HashMap<>();
        keyTypes = new HashMap<>();
        keyTemplates = new HashMap<>();
        primitives = new HashMap<>();
    }

    public KeysetBuilder(KeysetSnapshot snapshot) {
        keyManagers = new HashMap<>(snapshot.keyManagers);
        keyTypes = new HashMap<>(snapshot.keyTypes);
        keyTemplates = new HashMap<>(snapshot.keyTemplates);
        primitives = new HashMap<>(snapshot.primitives);
    }

    private static <T> void put(Map<Object, T> map, Object key, T value) throws GeneralSecurityException {
        T existing = map.get(key);
        if (existing == null) {
            map.put(key, value);
        } else if (!existing.equals(value)) {
            throw new GeneralSecurityException("Attempt to register non-equal entry for already existing object of type: " + key);
        }
    }

    public final void registerKeyManager(KeyManagerSpec spec) throws GeneralSecurityException {
        put(keyManagers, spec.index(), spec);
    }

    public final void registerKeyType(DefaultSignalTask task) throws GeneralSecurityException {
        put(keyTypes, task.input, task);
    }

    public final void registerKeyTemplate(KeyTemplateSpec spec) throws GeneralSecurityException {
        put(keyTemplates, spec.formatClass, spec);
    }

    public final void registerPrimitive(PrimitiveSpec spec) throws GeneralSecurityException {
        put(primitives, spec.keyClass, spec);
    }
}
