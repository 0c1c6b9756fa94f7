/*
 * Pairs an object with an int so that two keys match only when they hold the very same object
 * instance and the same version.
 */
package app.ads2;

public final class IdentityKey {
    public final Object key;
    public final int version;

    public IdentityKey(Object key, int version) {
        this.key = key;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IdentityKey)) {
            return false;
        }
        IdentityKey that = (IdentityKey) other;
        // Reference comparison: two distinct but equal strings make different keys.
        return this.key == that.key && this.version == that.version;
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash to stay consistent with the reference check in equals; an int
        // overflow in the product just wraps.
        return (System.identityHashCode(this.key) * 65535) + this.version;
    }
}
