package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * Base of the ChaCha20-Poly1305 style AEADs: keeps the 32-byte key and creates the stream cipher
 * for a block counter and key.
 */
public abstract class KeySpecBase {
    public final byte[] key;

    public KeySpecBase(byte[] key) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = key.clone();
    }

    /** The cipher for the given initial block counter and key. */
    public abstract Cipher createCipher(int initialCounter, byte[] key) throws InvalidKeyException;
}
