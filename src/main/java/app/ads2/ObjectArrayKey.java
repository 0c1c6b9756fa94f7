/*
 * Wraps an array of ObjectOption values as a key whose equality is element by element and whose
 * hash is computed on first use and cached.
 */
package app.ads2;

import java.util.Arrays;

public final class ObjectArrayKey {
    public int hash;
    public final ObjectOption[] options;

    public ObjectArrayKey(ObjectOption... objectOptionArr) {
        // The varargs array is stored as given, so changing it later changes equals and can leave
        // the cached hash out of date.
        this.options = objectOptionArr;
    }

    public final ObjectOption getOption(int i) {
        return this.options[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ObjectArrayKey.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.options, ((ObjectArrayKey) obj).options);
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a key whose real hash is 0 recomputes it on every call.
        int i = this.hash;
        if (i != 0) {
            return i;
        }
        int hashCode = Arrays.hashCode(this.options) + 527;
        this.hash = hashCode;
        return hashCode;
    }
}
