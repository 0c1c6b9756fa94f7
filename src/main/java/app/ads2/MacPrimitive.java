package app.ads2;

import java.security.GeneralSecurityException;

/**
 * A keyed pseudorandom function: computeTag returns its first outputLength bytes over data.
 */
public interface MacPrimitive {
    byte[] computeTag(int outputLength, byte[] data) throws GeneralSecurityException;
}
