/*
 * A contract for a key-based transform over three byte-array inputs, plus reporting the key size
 * and generating a key.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public interface CryptoTransform {

    byte[] transform(byte[] key, byte[] first, byte[] second, byte[] third) throws GeneralSecurityException;

    int getKeySize();

    byte[] generateKey() throws GeneralSecurityException;

}
