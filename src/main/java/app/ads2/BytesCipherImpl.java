/*
 * Encrypts and decrypts byte arrays under one AES key, using a per-thread javax.crypto Cipher set
 * up with a GCMParameterSpec. encrypt writes a fresh random 12-byte IV first, then the cipher
 * output: the encrypted plaintext followed by the 16-byte tag. decrypt reads the IV back from that
 * same prefix and passes the remaining bytes to doFinal. Null and empty associated data give the
 * same result, since neither is fed to the cipher.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM-SIV with a 16- or 32-byte key: each message gets a random 12-byte IV, sent in front of
 * the ciphertext and its 16-byte tag. Each thread uses its own cipher instance.
 */
public final class BytesCipherImpl implements BytesCipher {
    private static final ThreadLocal LOCAL_CIPHER = new CipherThreadLocal(0);
    private static final int IV_SIZE_IN_BYTES = 12;
    private static final int TAG_SIZE_IN_BYTES = 16;

    private final SecretKeySpec keySpec;

    public BytesCipherImpl(byte[] key) throws GeneralSecurityException {
        KeyValidator.validateKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // The IV, plaintext and tag must together fit in one int-sized array; a 100-byte plaintext
        // needs 128 bytes.
        if (plaintext.length > Integer.MAX_VALUE - IV_SIZE_IN_BYTES - TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("plaintext too long");
        }
        byte[] ciphertext = new byte[IV_SIZE_IN_BYTES + plaintext.length + TAG_SIZE_IN_BYTES];
        byte[] iv = RandomBytes.randomBytes(IV_SIZE_IN_BYTES);
        System.arraycopy(iv, 0, ciphertext, 0, IV_SIZE_IN_BYTES);
        Cipher cipher = (Cipher) LOCAL_CIPHER.get();
        // The tag length is given in bits (16 * 8 = 128), and each call re-initialises the cipher
        // with its own new IV.
        cipher.init(Cipher.ENCRYPT_MODE, this.keySpec, new GCMParameterSpec(TAG_SIZE_IN_BYTES * 8, iv));
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        // Output is written after the IV prefix, at offset 12.
        int written = cipher.doFinal(plaintext, 0, plaintext.length, ciphertext, IV_SIZE_IN_BYTES);
        if (written != plaintext.length + TAG_SIZE_IN_BYTES) {
            int actualTagSize = written - plaintext.length;
            throw new GeneralSecurityException(String.format(
                    "encryption failed; AES-GCM-SIV tag must be %s bytes, but got only %s bytes",
                    TAG_SIZE_IN_BYTES, actualTagSize));
        }
        return ciphertext;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Fewer than 28 bytes cannot hold both the IV and the tag.
        if (ciphertext.length < IV_SIZE_IN_BYTES + TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = (Cipher) LOCAL_CIPHER.get();
        cipher.init(Cipher.DECRYPT_MODE, this.keySpec,
                new GCMParameterSpec(TAG_SIZE_IN_BYTES * 8, ciphertext, 0, IV_SIZE_IN_BYTES));
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        // doFinal checks the tag, and a mismatch throws a GeneralSecurityException.
        return cipher.doFinal(ciphertext, IV_SIZE_IN_BYTES, ciphertext.length - IV_SIZE_IN_BYTES);
    }
}
