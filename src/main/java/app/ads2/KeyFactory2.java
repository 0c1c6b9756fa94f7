package app.ads2;

import java.security.GeneralSecurityException;

public interface KeyFactory2 {
    /**
     * Key creation can fail with GeneralSecurityException, which callers must handle.
     */
    BytesCipher getKey() throws GeneralSecurityException;

    /** Whether this client serves the key with the given URI. */
    boolean isReady(String keyUri);
}
