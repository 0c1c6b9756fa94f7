package app.ads2;

import java.security.InvalidKeyException;

/**
 * Base of the ChaCha20 ciphers: holds the 256-bit key as eight little-endian words and the initial
 * block counter. Subclasses give the nonce size and lay out the initial block state.
 */
public abstract class BaseChaCha20Cipher implements Cipher {
    public final int[] key;
    public final int initialCounter;

    public BaseChaCha20Cipher(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = ChaCha20Core.toIntArray(key);
        this.initialCounter = initialCounter;
    }

    /** The nonce length in bytes. */
    public abstract int nonceSizeInBytes();

    /** The 16-word initial state for the given block counter and nonce words. */
    public abstract int[] initState(int counter, int[] nonceWords);
}
