/*
 * Holds a list of track groups with value equality and a cached hash code. The constructor copies
 * the varargs array into a CommentHeader and logs an error for each equal pair, but keeps the
 * duplicates. equals compares the length and the contents. hashCode computes the contents' hash
 * once and stores it in hashCodeCache.
 */
package app.ads2;

public final class TrackGroupArray {
    /**
     * Shared instance with no groups and length 0.
     */
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public final CommentHeader trackGroups;
    public int hashCodeCache;
    public final int length;

    public TrackGroupArray(TrackGroup2... trackGroupArray) {
        // Cloning means later element changes in the caller's array do not reach this instance.
        this.trackGroups = new CommentHeader(trackGroupArray.clone());
        this.length = trackGroupArray.length;
        // Every pair is compared, so groups A, B, A log once, for indexes 0 and 2.
        for (int outer = 0; outer < this.trackGroups.size(); outer++) {
            int inner = outer + 1;
            while (inner < this.trackGroups.size()) {
                if (this.trackGroups.get(outer).equals(this.trackGroups.get(inner))) {
                    ErrorLogger.log("", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
                inner++;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TrackGroupArray.class == obj.getClass()) {
            TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
            return this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups);
        }
        return false;
    }

    public final TrackGroup2 getTrackGroup(int n) {
        return (TrackGroup2) this.trackGroups.get(n);
    }

    @Override
    public final int hashCode() {
        int n;
        int n2 = this.hashCodeCache;
        // Zero marks the hash as not yet computed, so contents whose hash is itself zero are
        // rehashed on every call.
        if (n2 == 0) {
            n2 = this.trackGroups.hashCode();
            this.hashCodeCache = n = n2;
        } else {
            n = n2;
        }
        return n;
    }
}
