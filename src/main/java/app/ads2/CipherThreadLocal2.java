/*
 * Gives each thread its own AES/GCM/NoPadding Cipher, made on that thread's first get(), since a
 * Cipher must not be shared between threads; a lookup failure becomes IllegalStateException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal2 extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) CryptoEngines.CIPHER.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
