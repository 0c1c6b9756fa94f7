/*
 * Each thread gets its own Cipher, built lazily on that thread's first get() through
 * CryptoEngines.CIPHER, because a Cipher object keeps per-operation state and must not be shared
 * between threads.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Per-thread Cipher: kind 0 gives AES/GCM-SIV, any other kind AES/ECB.
 */
public final class CipherThreadLocal extends ThreadLocal {
    public final int kind;

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                try {
                    return (Cipher) CryptoEngines.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
                }catch(GeneralSecurityException e) {
                    // A missing algorithm becomes an unchecked IllegalStateException thrown out of
                    // get().
                    throw new IllegalStateException(e);
                }
            default:
                try {
                    return (Cipher) CryptoEngines.CIPHER.getInstance("AES/ECB/NOPADDING");
                }catch(GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
    public CipherThreadLocal(int kind) {
        super();
        this.kind = kind;
    }

}
