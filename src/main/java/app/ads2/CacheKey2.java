/*
 * Value key built from nine fields, two of them longs and four of them ints. Two keys are equal
 * only when every field matches. hashCode mixes the same nine fields, so keys that are equal under
 * equals produce the same hash as long as ReturnRegistry.areEqual agrees with the object fields'
 * own equality.
 */
package app.ads2;

import java.util.Arrays;

public final class CacheKey2 {
    public final long endOffset;
    public final int kind;
    public final int level;
    public final int mode;
    public final Object primary;
    public final Object extra;
    public final MediaEntry spec;
    public final long startOffset;
    public final int width;

    /**
     * Parameters arrive in a different order from the field declarations; the hash uses this
     * parameter order.
     */
    public CacheKey2(Object primary, int kind, MediaEntry spec, Object extra, int width, long startOffset, long endOffset, int mode, int level) {
        this.primary = primary;
        this.kind = kind;
        this.spec = spec;
        this.extra = extra;
        this.width = width;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.mode = mode;
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CacheKey2.class != obj.getClass()) {
            return false;
        }
        CacheKey2 cacheKey2 = (CacheKey2) obj;
        // The six primitive fields are compared first, so a mismatch in any of them returns false
        // before the three object comparisons through ReturnRegistry.areEqual run.
        return this.kind == cacheKey2.kind && this.width == cacheKey2.width && this.startOffset == cacheKey2.startOffset && this.endOffset == cacheKey2.endOffset && this.mode == cacheKey2.mode && this.level == cacheKey2.level && ReturnRegistry.areEqual(this.primary, cacheKey2.primary) && ReturnRegistry.areEqual(this.extra, cacheKey2.extra) && ReturnRegistry.areEqual(this.spec, cacheKey2.spec);
    }

    @Override
    public final int hashCode() {
        // Each field is boxed into one array in a fixed order, so two keys that differ only in,
        // for example, width or level normally land in different hash buckets.
        return Arrays.hashCode(new Object[]{this.primary, Integer.valueOf(this.kind), this.spec, this.extra, Integer.valueOf(this.width), Long.valueOf(this.startOffset), Long.valueOf(this.endOffset), Integer.valueOf(this.mode), Integer.valueOf(this.level)});
    }
}
