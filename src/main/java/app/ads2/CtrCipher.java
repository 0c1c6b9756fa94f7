package app.ads2;

import java.security.GeneralSecurityException;

/**
 * A cipher secure against chosen-plaintext attacks only (such as AES-CTR with a random IV);
 * encrypt output carries whatever decrypt needs besides the key.
 */
public interface CtrCipher {
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;
}
