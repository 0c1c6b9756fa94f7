/*
 * Seals data with ChaCha20-Poly1305 under a 32-byte key: transform checks the key length, encrypts
 * with the given nonce and optional associated data, and returns the ciphertext followed by the
 * tag, while generateKey makes random keys of that size.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ChaCha20-Poly1305 for HPKE: a fixed 32-byte key and 12-byte nonce.
 */
public final class FixedKeyAead implements HpkeAead {
    public static final int KEY_LENGTH = 32;

    @Override
    public byte[] transform(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData)
            throws GeneralSecurityException {
        // A wrong key length fails before any cipher is set up, and the message carries the length
        // that was received.
        if (key.length != KEY_LENGTH) {
            throw new java.security.InvalidKeyException("Unexpected key length: " + key.length);
        }
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
        // Null and empty associated data both skip updateAAD, so they give the same output.
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(plaintext);
    }

    @Override
    public int getKeySize() {
        return KEY_LENGTH;
    }

    @Override
    public byte[] generateKey() {
        byte[] key = new byte[KEY_LENGTH];
        new SecureRandom().nextBytes(key);
        return key;
    }

    @Override
    public byte[] getAeadId() {
        return new byte[] {0, 3};
    }

    @Override
    public int getKeyLength() {
        return KEY_LENGTH;
    }
}
