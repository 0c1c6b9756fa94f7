/*
 * Wraps a KeyItem array for use as a map key. Two keys are equal when their arrays match element
 * by element, and the hash is computed from the array once and then cached.
 */
package app.ads2;

import java.util.Arrays;

public final class ArrayKey {
    /**
     * EMPTY wraps a zero-length array, so its size is 0.
     */
    public static final ArrayKey EMPTY = new ArrayKey();
    public int cachedHash;
    public final KeyItem[] items;
    public final int size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ArrayKey.class == obj.getClass()) {
            ArrayKey arrayKey = (ArrayKey) obj;
            if (this.size != arrayKey.size || !Arrays.equals(this.items, arrayKey.items)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero doubles as "not yet computed", so an array whose real hash is 0 is rehashed on
        // every call.
        if (this.cachedHash == 0) {
            this.cachedHash = Arrays.hashCode(this.items);
        }
        return this.cachedHash;
    }

    public ArrayKey(KeyItem... items) {
        this.items = items;
        this.size = items.length;
    }
}
