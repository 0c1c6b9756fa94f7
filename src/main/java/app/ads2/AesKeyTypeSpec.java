package app.ads2;

import java.security.GeneralSecurityException;

/**
 * A message authentication code: computes a tag over data and checks a tag, throwing
 * GeneralSecurityException when it does not match.
 */
public interface AesKeyTypeSpec {
    byte[] computeMac(byte[] data) throws GeneralSecurityException;

    void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException;

    /** The same check as verifyMac, under the name the AEAD code uses. */
    default void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
        verifyMac(tag, data);
    }
}
