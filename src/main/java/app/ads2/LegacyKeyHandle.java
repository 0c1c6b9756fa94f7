/*
 * Deprecated source of a key template and parameters; either getter may throw
 * GeneralSecurityException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

@Deprecated
public interface LegacyKeyHandle {
    PrimitiveFactory getKeyTemplate() throws GeneralSecurityException;

    Marker6 getParameters() throws GeneralSecurityException;
}
