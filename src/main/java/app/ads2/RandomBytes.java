/*
 * randomBytes returns a new array of the requested length, filled by the SecureRandom from
 * SECURE_RANDOM.get(). A length of zero gives an empty array, and a negative length throws
 * NegativeArraySizeException.
 */
package app.ads2;

import java.security.SecureRandom;

public final class RandomBytes {
    public static final SecureRandomThreadLocal SECURE_RANDOM = new SecureRandomThreadLocal();

    public static byte[] randomBytes(int i) {
        byte[] bArr = new byte[i];
        ((SecureRandom) SECURE_RANDOM.get()).nextBytes(bArr);
        return bArr;
    }
}
