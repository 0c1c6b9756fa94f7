/*
 * Computes AES-CMAC. The constructor encrypts a zero block once and doubles it twice into two
 * subkeys, which depend only on the key. computeTag chains AES over every block but the last,
 * masks the last block with one of the subkeys, and encrypts once more. A new ECB cipher is made
 * per call, so the instance holds only the key and the subkeys.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CMAC as a pseudorandom function over a 16- or 32-byte key: computeTag returns the first
 * outputLength bytes (at most 16) of the CMAC of the data.
 */
public final class HmacPrimitive implements MacPrimitive {
    private static final int BLOCK_SIZE = 16;

    private final SecretKeySpec keySpec;
    private final byte[] subKey1;
    private final byte[] subKey2;

    public HmacPrimitive(byte[] key) throws GeneralSecurityException {
        KeyValidator.validateKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        // The first subkey is the doubled encryption of a zero block, and the second is the first
        // doubled again.
        byte[] zeroEncrypted = newCipher().doFinal(new byte[BLOCK_SIZE]);
        this.subKey1 = dbl(zeroEncrypted);
        this.subKey2 = dbl(this.subKey1);
    }

    private Cipher newCipher() throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, this.keySpec);
        return cipher;
    }

    /** Doubles a block in GF(2^128): shift left one bit, reduce with 0x87 on carry. */
    private static byte[] dbl(byte[] block) {
        byte[] result = new byte[BLOCK_SIZE];
        for (int i = 0; i < BLOCK_SIZE - 1; i++) {
            // Each byte takes its own bits shifted left plus the top bit of the next byte, so the
            // block shifts as one 128-bit number.
            result[i] = (byte) ((block[i] << 1) ^ ((block[i + 1] & 0xff) >>> 7));
        }
        // The bit shifted out of byte 0 decides whether the last byte is reduced.
        result[BLOCK_SIZE - 1] = (byte) ((block[BLOCK_SIZE - 1] << 1) ^ ((block[0] & 0x80) != 0 ? 0x87 : 0));
        return result;
    }

    @Override
    public final byte[] computeTag(int outputLength, byte[] data) throws GeneralSecurityException {
        if (outputLength > BLOCK_SIZE) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        }
        Cipher cipher = newCipher();
        // An empty input counts as one incomplete block.
        int blocks = Math.max(1, (data.length + BLOCK_SIZE - 1) / BLOCK_SIZE);
        // A 20-byte input gives 2 blocks with an incomplete last one, 32 bytes give 2 complete
        // blocks, and an empty input counts as incomplete.
        boolean lastComplete = data.length > 0 && data.length % BLOCK_SIZE == 0;
        byte[] state = new byte[BLOCK_SIZE];
        // Chains from a zero state: each full block is XORed into the state and the result
        // encrypted, for every block but the last.
        for (int i = 0; i < blocks - 1; i++) {
            for (int j = 0; j < BLOCK_SIZE; j++) {
                state[j] ^= data[i * BLOCK_SIZE + j];
            }
            state = cipher.doFinal(state);
        }
        int lastOffset = (blocks - 1) * BLOCK_SIZE;
        byte[] last = new byte[BLOCK_SIZE];
        // A full last block is masked with the first subkey.
        if (lastComplete) {
            System.arraycopy(data, lastOffset, last, 0, BLOCK_SIZE);
            for (int j = 0; j < BLOCK_SIZE; j++) {
                last[j] ^= this.subKey1[j];
            }
        } else {
            // A short last block is padded with one 0x80 byte and zeros, then masked with the
            // second subkey; for 20 bytes, 4 data bytes are copied and byte 4 gets 0x80.
            int remaining = data.length - lastOffset;
            System.arraycopy(data, lastOffset, last, 0, remaining);
            last[remaining] = (byte) 0x80;
            for (int j = 0; j < BLOCK_SIZE; j++) {
                last[j] ^= this.subKey2[j];
            }
        }
        for (int j = 0; j < BLOCK_SIZE; j++) {
            state[j] ^= last[j];
        }
        // The full 16-byte tag is computed first and only then cut to the requested length.
        return Arrays.copyOf(cipher.doFinal(state), outputLength);
    }
}
