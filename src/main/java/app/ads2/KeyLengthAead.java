/*
 * Encrypts with AES-GCM under a key length fixed by the constructor. It generates random keys of
 * that length and reports the HPKE AEAD identifier that matches it. transform checks the length on
 * every call and creates a fresh Cipher each time.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM for HPKE with a 16-byte (AES-128-GCM) or 32-byte (AES-256-GCM) key.
 */
public final class KeyLengthAead implements HpkeAead {
    public final int keyLength;

    public KeyLengthAead(int keyLength) throws GeneralSecurityException {
        if (keyLength != 16 && keyLength != 32) {
            throw new java.security.InvalidAlgorithmParameterException("Unsupported key length: " + keyLength);
        }
        this.keyLength = keyLength;
    }

    @Override
    public byte[] transform(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData)
            throws GeneralSecurityException {
        // A 32-byte key given to a 16-byte instance throws here instead of running AES-256.
        if (key.length != this.keyLength) {
            throw new java.security.InvalidAlgorithmParameterException("Unexpected key length: " + key.length);
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The tag is 128 bits, so the output is 16 bytes longer than the plaintext; 10 plaintext
        // bytes give 26.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        // Null or empty associated data skips updateAAD, which gives the same result as having no
        // AAD.
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(plaintext);
    }

    @Override
    public int getKeySize() {
        return this.keyLength;
    }

    @Override
    public byte[] generateKey() {
        byte[] key = new byte[this.keyLength];
        new SecureRandom().nextBytes(key);
        return key;
    }

    @Override
    public byte[] getAeadId() {
        // Only 16 or 32 can reach here, since the constructor rejects every other length.
        return this.keyLength == 16 ? new byte[] {0, 1} : new byte[] {0, 2};
    }

    @Override
    public int getKeyLength() {
        return this.keyLength;
    }
}
