/*
 * Hash key that matches on the same target object by reference plus an equal id, ignoring the
 * target's own equals and hashCode.
 */
package app.measurement;

public final class IdentityKey {
    public final int id;
    public final Object target;

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof IdentityKey)) {
            return false;
        }
        final IdentityKey identityKey = (IdentityKey)o;
        return this.target == identityKey.target && this.id == identityKey.id;
    }

    @Override
    public final int hashCode() {
        // Equal keys share target and id, so their hashes match; overflow just wraps.
        return System.identityHashCode(this.target) * 65535 + this.id;
    }

    public IdentityKey(final Object target, final int id) {
        this.target = target;
        this.id = id;
    }
}
