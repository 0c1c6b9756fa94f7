/*
 * Implements ChaCha20-Poly1305 AEAD over the JCA Cipher. encrypt draws a fresh random nonce, seals
 * the plaintext with the optional associated data and returns the nonce followed by ciphertext and
 * tag. decrypt splits the nonce off the front and opens the rest, which fails when the tag does
 * not verify.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ChaCha20-Poly1305 with a 32-byte key: each message gets a random 12-byte nonce, sent in front
 * of the ciphertext and its 16-byte tag.
 */
public final class ChaCha20Poly1305Cipher implements BytesCipher {
    private static final int NONCE_SIZE_IN_BYTES = 12;
    private static final int TAG_SIZE_IN_BYTES = 16;

    private final byte[] key;

    public ChaCha20Poly1305Cipher(byte[] key) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new java.security.InvalidKeyException("The key length in bytes must be 32.");
        }
        // Cloned, so later changes to the caller's array don't alter the key.
        this.key = key.clone();
    }

    private byte[] run(int mode, byte[] nonce, byte[] input, int offset, int length, byte[] associatedData)
            throws GeneralSecurityException {
        // A new Cipher is made on each call, so no cipher state is shared between messages.
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(mode, new SecretKeySpec(this.key, "ChaCha20"), new IvParameterSpec(nonce));
        // Empty associated data is treated the same as null, and no AAD is fed.
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(input, offset, length);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[NONCE_SIZE_IN_BYTES];
        new SecureRandom().nextBytes(nonce);
        byte[] sealed = run(Cipher.ENCRYPT_MODE, nonce, plaintext, 0, plaintext.length, associatedData);
        // Example: a 5-byte plaintext seals to 21 bytes (5 plus the 16-byte tag), so the output is
        // 12 + 21 = 33 bytes.
        byte[] out = new byte[NONCE_SIZE_IN_BYTES + sealed.length];
        System.arraycopy(nonce, 0, out, 0, NONCE_SIZE_IN_BYTES);
        System.arraycopy(sealed, 0, out, NONCE_SIZE_IN_BYTES, sealed.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Anything shorter than 28 bytes cannot hold both a nonce and a tag.
        if (ciphertext.length < NONCE_SIZE_IN_BYTES + TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(ciphertext, NONCE_SIZE_IN_BYTES);
        // The range after the nonce holds ciphertext and tag, which doFinal checks together.
        return run(Cipher.DECRYPT_MODE, nonce, ciphertext, NONCE_SIZE_IN_BYTES,
                ciphertext.length - NONCE_SIZE_IN_BYTES, associatedData);
    }
}
