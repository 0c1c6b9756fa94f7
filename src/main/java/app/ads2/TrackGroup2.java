/*
 * Holds a group id and its AudioConfig formats, and derives the track type from the first format's
 * MIME types. Equality requires the exact class, an equal id and equal format arrays compared
 * element by element. The hash code combines the same values and is cached in hash after its first
 * computation.
 */
package app.ads2;

import app.hash.HashCodes;

import java.util.Arrays;

public final class TrackGroup2 {
    public final String groupId;
    public final AudioConfig[] formats;
    public final int trackType;
    public int hash;

    /**
     * formats[0] is read, so an empty array throws ArrayIndexOutOfBoundsException; the varargs
     * array is stored as given.
     */
    public TrackGroup2(String groupId, AudioConfig... formats) {
        this.groupId = groupId;
        this.formats = formats;
        int trackType = TrackUtils.indexOf(formats[0].sampleMimeType);
        // When TrackUtils.indexOf does not recognise sampleMimeType and returns -1, the container
        // mimeType is tried instead.
        if (trackType == -1) {
            trackType = TrackUtils.indexOf(formats[0].mimeType);
        }
        this.trackType = trackType;
        String language = formats[0].language;
        if (language != null) {
            language.equals("und");
        }
    }

    @Override
    public final int hashCode() {
        int result = this.hash;
        // Zero marks a hash not yet computed, so a group whose combined hash is exactly zero
        // recomputes it on every call.
        if (result == 0) {
            // The id is folded into a seed starting from 527 with multiplier 31, then the
            // element-wise hash of the formats array is added.
            int seed = HashCodes.combine(this.groupId, 527, 31);
            return this.hash = Arrays.hashCode(this.formats) + seed;
        }

        return result;
    }

    @Override
    public final boolean equals(final Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (other == null) {
            result = false;
        } else {
            Class otherClass = other.getClass();
            // An exact class match is required, so an instance of any other type is never equal.
            if (TrackGroup2.class != otherClass) {
                result = false;
            } else {
                TrackGroup2 group = (TrackGroup2) other;
                if (this.groupId.equals(group.groupId)) {
                    AudioConfig[] ownFormats = this.formats;
                    AudioConfig[] otherFormats = group.formats;
                    if (Arrays.equals(ownFormats, otherFormats)) {
                        result = true;
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
        }

        return result;
    }
}
