/*
 * Primitive that computes a byte result from data plus associated data.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public interface KeyedPrimitive {
    byte[] compute(byte[] data, byte[] associatedData) throws GeneralSecurityException;
}
