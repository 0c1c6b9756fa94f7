/*
 * Key type with no fields: any two instances are equal and all share one constant hash code.
 */
package app.ads2;

public final class ZeroFloatKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare(0.0f, 0.0f) is always 0, so equality reduces to the other object being
        // exactly this class.
        if (obj != null && ZeroFloatKey.class == obj.getClass() && Float.compare(0.0f, 0.0f) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
