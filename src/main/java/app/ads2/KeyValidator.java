package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Checks shared by the key managers of the crypto library.
 */
public final class KeyValidator {
    private KeyValidator() {}

    /** Only key version 0 is supported. */
    public static void validateVersion(int candidate) throws GeneralSecurityException {
        if (candidate < 0 || candidate > 0) {
            throw new GeneralSecurityException(String.format(
                    "key has version %d; only keys with version in range [0..%d] are supported",
                    candidate, 0));
        }
    }

    /** AES keys must be 16 or 32 bytes long. */
    public static void validateKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException(String.format(
                    "invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    sizeInBytes * 8));
        }
    }
}
