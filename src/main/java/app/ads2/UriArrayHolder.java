/*
 * Holds a type, parallel URI and track index arrays, and a timestamp array, and compares and
 * hashes them by array contents rather than identity.
 */
package app.ads2;

import android.net.Uri;

import java.util.Arrays;

public final class UriArrayHolder {

    public final Uri[] uris;
    public final int type;
    public final int[] trackIndexes;
    public final long[] timestamps;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UriArrayHolder.class != obj.getClass()) {
            return false;
        }
        UriArrayHolder binaryCollection = (UriArrayHolder) obj;
        return this.type == binaryCollection.type && Arrays.equals(this.uris, binaryCollection.uris) && Arrays.equals(this.trackIndexes, binaryCollection.trackIndexes) && Arrays.equals(this.timestamps, binaryCollection.timestamps);
    }

    public final int hashCode() {
        // Mixes the type with the content hashes of all three arrays using 31 and 961, which is 31
        // squared.
        return ((((((((this.type * 31) - 1) * 961) + Arrays.hashCode(this.uris)) * 31) + Arrays.hashCode(this.trackIndexes)) * 31) + Arrays.hashCode(this.timestamps)) * 961;
    }

    public UriArrayHolder(int type, int[] trackIndexes, Uri[] uris, long[] timestamps) {
        // Only the index and URI lengths must match; the arrays are stored uncopied.
        app.server.auth.Preconditions.checkArgument(trackIndexes.length == uris.length);
        this.type = type;
        this.trackIndexes = trackIndexes;
        this.uris = uris;
        this.timestamps = timestamps;
    }
}
