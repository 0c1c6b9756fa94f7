/*
 * Holds a fixed array of ad groups and returns one by index. Negative indexes get a shared empty
 * group instead. The static block builds that empty group from zero-length arrays. Equality and
 * hashing depend on the group array's contents through Arrays.equals and Arrays.hashCode.
 */
package app.ads2;

import android.net.Uri;

import java.util.Arrays;

import app.media.Utils;

public final class AdPlaybackState {
    public static final UriArrayHolder EMPTY_AD_GROUP;
    public final UriArrayHolder[] adGroups;
    /**
     * Initialized before the static block runs, which is harmless because the constructor only
     * stores its argument.
     */
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new UriArrayHolder[0]);

    static {
        int[] ints = new int[0];
        Uri[] uris = new Uri[0];
        long[] longs = new long[0];
        // Every source array here has length zero, so each copy is empty and the fills touch no
        // elements.
        int length = ints.length + 0;
        int[] copyOf = Arrays.copyOf(ints, length);
        Arrays.fill(copyOf, 0, length, 0);
        long[] copyOfLong = Arrays.copyOf(longs, length);
        Arrays.fill(copyOfLong, 0, length, -9223372036854775807L);
        Uri[] copyOfUris = Arrays.copyOf(uris, 0);
        EMPTY_AD_GROUP = new UriArrayHolder(0, copyOf, copyOfUris, copyOfLong);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdPlaybackState.class != obj.getClass()) {
            return false;
        }
        AdPlaybackState other = (AdPlaybackState) obj;
        return ConfigConstants.areEqual(null, null) && Arrays.equals(this.adGroups, other.adGroups);
    }

    @Override
    public final String toString() {
        return Utils.concatStrings("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[", "])");
    }

    public AdPlaybackState(UriArrayHolder[] adGroups) {
        this.adGroups = adGroups;
    }

    public final UriArrayHolder getAdGroup(int i) {
        // Any negative index, such as -1, yields EMPTY_AD_GROUP; an index at or past
        // adGroups.length throws ArrayIndexOutOfBoundsException.
        return i < 0 ? EMPTY_AD_GROUP : this.adGroups[i];
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.adGroups) + (int) -9223372036854775807L * 961;
    }
}
