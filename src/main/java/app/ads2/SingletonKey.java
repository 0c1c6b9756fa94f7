package app.ads2;

/**
 * Key type where any two instances are equal and share hash code 1, so all of them collapse to a
 * single map entry.
 */
public final class SingletonKey {
    public static final SingletonKey INSTANCE = new SingletonKey();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
