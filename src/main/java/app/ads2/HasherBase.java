package app.ads2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Base of the text hashers: one MD5 digest shared by all of them, created on first use under the
 * lock. Subclasses hash under the same lock, so the shared digest is never used by two threads.
 */
public abstract class HasherBase {
    public static MessageDigest sharedDigest = null;
    public final Object lock = HasherBase.class;

    public HasherBase() {
    }

    /**
     * Returns the shared MD5 digest, creating it on the first call. Creation is tried twice; when
     * the platform has no MD5 the result is null.
     */
    public final MessageDigest createDigest() {
        synchronized (this.lock) {
            MessageDigest digest = sharedDigest;
            if (digest != null) {
                return digest;
            }
            for (int attempt = 0; attempt < 2; attempt++) {
                try {
                    sharedDigest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    // Tried once more, then left null.
                }
            }
            return sharedDigest;
        }
    }
}
