/*
 * Encrypts and decrypts byte arrays with AES-CTR under one fixed key. encrypt draws a fresh IV,
 * puts it at the front of the output and passes the rest to run; decrypt takes the IV back off the
 * front and calls run with the same layout. The output is always ivSize bytes longer than the
 * input, because CTR adds no padding.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in counter mode with a random IV of ivSize bytes (12 to 16) per message. The IV is padded
 * with zeros to the 16-byte initial counter block and sent in front of the ciphertext.
 */
public final class CtrCipherEngine implements CtrCipher {
    private static final int MIN_IV_SIZE_IN_BYTES = 12;
    private static final int AES_BLOCK_SIZE = 16;

    public final SecretKeySpec keySpec;
    public final int ivSize;

    public CtrCipherEngine(byte[] key, int ivSize) throws GeneralSecurityException {
        // The key length is checked by KeyValidator before the key spec is built.
        KeyValidator.validateKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        // For example, 16 fills the whole counter block, while 12 leaves its last four bytes zero.
        if (ivSize < MIN_IV_SIZE_IN_BYTES || ivSize > AES_BLOCK_SIZE) {
            throw new GeneralSecurityException("invalid IV size");
        }
        this.ivSize = ivSize;
    }

    private void run(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset,
            byte[] iv, boolean encrypt) throws GeneralSecurityException {
        // Each call gets its own Cipher, so no cipher state is shared between calls.
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        byte[] counter = new byte[AES_BLOCK_SIZE];
        // Bytes past ivSize stay zero, and the block counter counts up from there.
        System.arraycopy(iv, 0, counter, 0, this.ivSize);
        cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, this.keySpec, new IvParameterSpec(counter));
        // CTR with no padding writes one output byte per input byte, so any other count is treated
        // as a failure.
        int written = cipher.doFinal(input, inputOffset, inputLength, output, outputOffset);
        if (written != inputLength) {
            throw new GeneralSecurityException("stored output's length does not match input's length");
        }
    }

    @Override
    public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        // This keeps ivSize plus plaintext.length from overflowing int; with ivSize 16 the longest
        // allowed plaintext is Integer.MAX_VALUE minus 16.
        if (plaintext.length > Integer.MAX_VALUE - this.ivSize) {
            throw new GeneralSecurityException("plaintext length can not exceed " + (Integer.MAX_VALUE - this.ivSize));
        }
        byte[] ciphertext = new byte[this.ivSize + plaintext.length];
        byte[] iv = new byte[this.ivSize];
        // A fresh IV for every message, because reusing one under the same key would repeat the
        // keystream.
        new SecureRandom().nextBytes(iv);
        System.arraycopy(iv, 0, ciphertext, 0, this.ivSize);
        run(plaintext, 0, plaintext.length, ciphertext, this.ivSize, iv, true);
        return ciphertext;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
        // A ciphertext of exactly ivSize bytes passes this check and decrypts to an empty array.
        if (ciphertext.length < this.ivSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] iv = new byte[this.ivSize];
        System.arraycopy(ciphertext, 0, iv, 0, this.ivSize);
        byte[] plaintext = new byte[ciphertext.length - this.ivSize];
        run(ciphertext, this.ivSize, ciphertext.length - this.ivSize, plaintext, 0, iv, false);
        return plaintext;
    }
}
