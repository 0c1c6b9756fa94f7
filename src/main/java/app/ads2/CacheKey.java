/*
 * Value key combining a track group with a size array and a flag array, compared by content so
 * equal contents find the same map entry.
 */
package app.ads2;

import java.util.Arrays;

public final class CacheKey {
    public final TrackGroup2 key;
    public final int[] sizes;
    public final boolean[] flags;

    public CacheKey(TrackGroup2 key, int[] iArr, boolean[] zArr) {
        this.key = key;
        // The arrays are cloned, so later changes to the caller's arrays cannot change this key's
        // equality or hash while it sits in a map.
        this.sizes = (int[]) iArr.clone();
        this.flags = (boolean[]) zArr.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class<CacheKey> cls2 = CacheKey.class;
            // Requires an exact class match rather than instanceof.
            if (cls2 == cls) {
                CacheKey other = (CacheKey) obj;
                if (this.key.equals(other.key) && Arrays.equals(this.sizes, other.sizes) && Arrays.equals(this.flags, other.flags)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, key hash 1, sizes hash 2 and flags hash 3 give (2 + 961) * 31 + 3 = 29856.
        return Arrays.hashCode(this.flags) + ((Arrays.hashCode(this.sizes) + (this.key.hashCode() * 961)) * 31);
    }
}
