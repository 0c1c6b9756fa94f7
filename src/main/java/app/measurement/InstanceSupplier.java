/*
 * Supplier that always returns the instance given at construction; two suppliers are equal when
 * both instances are null or the instances are equal.
 */
package app.measurement;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

public final class InstanceSupplier implements Serializable, Provider2 {

    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return this.instance;
    }

    @Override
    public boolean equals(@CheckForNull Object other) {
        if (other instanceof InstanceSupplier) {
            InstanceSupplier that = (InstanceSupplier) other;
            return this.instance == that.instance || (this.instance != null && this.instance.equals(that.instance));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes as a one-element array: 31 plus the instance's hash code, or 31 when the instance
        // is null.
        return Arrays.hashCode(new Object[]{instance});
    }

    public String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }

}
