/*
 * Key spec whose ciphers are ChaCha20Cipher instances; createCipher takes the int first, but the
 * ChaCha20Cipher constructor takes the key bytes first.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class ByteKeyFactory
        extends KeySpecBase {

    @Override
    public final Cipher createCipher(int i, byte[] bytes)
            throws InvalidKeyException {
        return new ChaCha20Cipher(bytes, i);
    }

    public ByteKeyFactory(byte[] bytes)
            throws GeneralSecurityException {
        super(bytes);
    }
}
