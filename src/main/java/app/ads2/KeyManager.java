/*
 * Interface through which a key manager reports its supported key types and its key and public-key
 * classes, and builds primitives. The class-specific getPrimitive may throw
 * GeneralSecurityException.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface KeyManager {
    Set getSupportedKeyTypes();

    Marker6 getPrimaryPrimitive();

    Class getKeyClass();

    Marker6 getPrimitive(java.lang.Class cls) throws GeneralSecurityException;

    Class getPublicKeyClass();
}
