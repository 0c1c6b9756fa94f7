/*
 * Immutable value key made of ten fields that describe a start point, an end point, a duration and
 * a position; equals and hashCode cover exactly the same ten fields, so two keys built from equal
 * arguments also hash alike in maps and sets.
 */
package app.ads2;

import java.util.Arrays;

public final class CacheKey5 {
    public final long durationUs;
    public final IndexedSequence endFormat;
    public final long endUs;
    public final int endIndex;
    public final long positionUs;
    public final Token startPeriodId;
    public final int startIndex;
    public final IndexedSequence startFormat;
    public final Token endPeriodId;
    public final long startUs;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class comparison; since the class is final, this rejects only null and
        // objects of other types.
        if (o == null || CacheKey5.class != o.getClass()) {
            return false;
        }

        CacheKey5 cacheKey5 = (CacheKey5) o;
        // The cheap primitive fields are compared first, so most mismatches return before any
        // object comparison; the four object fields go through ReturnRegistry.equal.
        return this.startUs == cacheKey5.startUs
                && this.startIndex == cacheKey5.startIndex

                && this.endUs == cacheKey5.endUs
                && this.endIndex == cacheKey5.endIndex
                && this.durationUs == cacheKey5.durationUs
                && this.positionUs == cacheKey5.positionUs

                && ReturnRegistry.equal(this.startFormat, cacheKey5.startFormat)
                && ReturnRegistry.equal(this.startPeriodId, cacheKey5.startPeriodId)
                && ReturnRegistry.equal(this.endFormat, cacheKey5.endFormat)
                && ReturnRegistry.equal(this.endPeriodId, cacheKey5.endPeriodId);
    }

    @Override
    public final int hashCode() {
        // Boxes the primitives into one array in constructor order; Arrays.hashCode accepts null
        // elements, so keys with null formats or ids still hash.
        return Arrays.hashCode(
                new Object[]{
                        Long.valueOf(this.startUs),
                        this.startFormat,
                        Integer.valueOf(this.startIndex),
                        this.startPeriodId,
                        Long.valueOf(this.endUs),
                        this.endFormat,
                        Integer.valueOf(this.endIndex),
                        this.endPeriodId,
                        Long.valueOf(this.durationUs),
                        Long.valueOf(this.positionUs),
                });
    }

    /**
     * Fields are stored as passed, with no validation, so the key stays stable only as long as the
     * referenced objects do.
     */
    public CacheKey5(
            long startUs,
            IndexedSequence startFormat,
            int startIndex,
            Token startPeriodId,
            long endUs,
            IndexedSequence endFormat,
            int endIndex,
            Token endPeriodId,
            long durationUs,
            long positionUs) {
        this.startUs = startUs;
        this.startFormat = startFormat;
        this.startIndex = startIndex;
        this.startPeriodId = startPeriodId;
        this.endUs = endUs;
        this.endFormat = endFormat;
        this.endIndex = endIndex;
        this.endPeriodId = endPeriodId;
        this.durationUs = durationUs;
        this.positionUs = positionUs;
    }
}
