/*
 * A key factory that hands every cipher request to XChaCha20Cipher, passing the key bytes and the
 * integer argument through unchanged.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class CipherKeyFactory2 extends KeySpecBase
{

    @Override
    public final Cipher createCipher(int i, byte[] key) throws InvalidKeyException {
            return new XChaCha20Cipher(key, i);
    }

    public CipherKeyFactory2(byte[] key) throws GeneralSecurityException {
        super(key);
    }

}
