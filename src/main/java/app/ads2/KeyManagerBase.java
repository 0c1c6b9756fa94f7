package app.ads2;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Manages one key type of the crypto library: parses and validates keys of keyClass, and turns
 * them into primitives through one factory per primitive class.
 */
public abstract class KeyManagerBase {
    public final Class keyClass;
    public final Map<Class, KeyFactory3> factories;

    public KeyManagerBase(Class keyClass, KeyFactory3... keyFactories) {
        this.keyClass = keyClass;
        HashMap<Class, KeyFactory3> map = new HashMap<>();
        for (KeyFactory3 factory : keyFactories) {
            // Each primitive class may have only one factory.
            if (map.containsKey(factory.clazz)) {
                throw new IllegalArgumentException(
                        "KeyTypeManager constructed with duplicate factories for primitive "
                                + factory.clazz.getCanonicalName());
            }
            map.put(factory.clazz, factory);
        }
        this.factories = map;
    }

    /** Parses a serialized key of this type. */
    public abstract RequestBuilder2 parseKey(ByteString bytes) throws ParseException;

    /** Throws when the key is not a valid key of this type. */
    public abstract void validateKey(RequestBuilder2 key) throws GeneralSecurityException;

    /**
     * The factory that creates new keys of this type. Managers of keys that cannot be created
     * (public keys) keep this default, which throws.
     */
    public KeyTypeManager2 keyFactory() {
        throw new UnsupportedOperationException("Creating keys is not supported.");
    }

    /** The kind of key material (symmetric, asymmetric private or public, remote). */
    public abstract int keyMaterialType();

    /** The type URL of the keys. */
    public abstract String getKeyType();

    /** The highest key version accepted; 0 unless a manager says otherwise. */
    public int getVersion() {
        return 0;
    }
}
