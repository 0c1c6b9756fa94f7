/*
 * Weak reference to a Throwable that compares by identity, so it can key a hash map without
 * keeping the throwable reachable. The identity hash is cached at construction because get() may
 * later return null.
 */
package app.suppression;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakReference(Throwable referent, ReferenceQueue<Throwable> referenceQueue) {
        super(referent, referenceQueue);
        // The null check runs after super, so a null referent still ends in an exception.
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        this.identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass() == IdentityWeakReference.class) {
            if (this == obj) {
                return true;
            }
            IdentityWeakReference identityWeakReference = (IdentityWeakReference) obj;
            // Matching hashes are not enough; the referents must be the same object.
            return this.identityHash == identityWeakReference.identityHash && get() == identityWeakReference.get();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
