/*
 * Loading this class publishes the AES-SIV type URL, registers a deterministic-AEAD wrapper and,
 * only while LogFlags.isEnabled() is false, an AES-SIV key manager.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class AesSivKeyRegistrar {
    public static final String typeUrl;

    static {
        new AesSivKeyManager();
        typeUrl = "type.googleapis.com/google.crypto.tink.AesSivKey";
        // Reading the field makes sure its class is initialised first.
        int unused = com.google.android.gms.internal.ads.mq.do__2;
        try {
            CryptoRegistry.registerWrapper(new DeterministicAeadWrapper());
            if (!LogFlags.isEnabled()) {
                CryptoRegistry.registerKeyManager(new AesSivKeyManager());
            }
        } catch (GeneralSecurityException e) {
            // A registration failure aborts class initialisation, so every later use of this class
            // fails.
            throw new ExceptionInInitializerError(e);
        }
    }
}
