/*
 * Optional variant that always holds a value. It reports itself present, and it bases equality and
 * hashing on that value.
 */
package app.measurement;

import javax.annotation.CheckForNull;

public final class Present extends OptionalConfig {
    public final Object value;

    public Present(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // The hash is the value's hash plus a fixed offset.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        // Equal only to another Present whose value is equal. Any other OptionalConfig, or null,
        // is unequal.
        if (obj instanceof Present) {
            return this.value.equals(((Present) obj).value);
        }
        return false;
    }
}
