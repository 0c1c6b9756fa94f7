package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Factories for the JCE engines the crypto code uses. */
public final class CryptoEngines {
    public static final Engine CIPHER = new Engine();

    private CryptoEngines() {
    }

    /** Creates Cipher instances for a transformation. */
    public static final class Engine {
        public Object getInstance(String transformation) throws GeneralSecurityException {
            return Cipher.getInstance(transformation);
        }
    }
}
