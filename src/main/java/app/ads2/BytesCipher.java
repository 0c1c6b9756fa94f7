/*
 * Encrypts and decrypts byte arrays with associated data; either call may throw
 * GeneralSecurityException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public interface BytesCipher {
    byte[] encrypt(byte[] data, byte[] associatedData)
            throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData)
            throws GeneralSecurityException;
}
