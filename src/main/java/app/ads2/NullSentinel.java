/*
 * Stateless value type: every NullSentinel equals every other one and all share one hash code,
 * with INSTANCE as the shared instance.
 */
package app.ads2;

public final class NullSentinel {
    public static final NullSentinel INSTANCE = new NullSentinel();

    @Override
    public final boolean equals(Object obj) {
        // Compares by exact class; since the class is final, this means any NullSentinel instance.
        return this == obj || (obj != null && NullSentinel.class == obj.getClass());
    }

    @Override
    public final int hashCode() {
        // A constant 0 is consistent with equals because all instances are equal.
        return 0;
    }
}
