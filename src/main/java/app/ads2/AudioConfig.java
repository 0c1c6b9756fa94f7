/*
 * Holds the properties of one media track, copied field by field from a FormatBuilder, and
 * compares and hashes them by value. The hash is computed on first use and cached in a private
 * field that equals also reads as a quick rejection test.
 */
package app.ads2;

import java.util.Objects;

/**
 * A media format: the container and sample MIME types, codecs, language, selection flags and DRM
 * data of one track. It is immutable and built from a FormatBuilder.
 */
public final class AudioConfig {
    public final String id;
    public final String language;
    // Selection flags; bit 0 marks the default track.
    public final int flags;
    // The container MIME type.
    public final String mimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final SchemeDataArray drmInitData;
    public final int cryptoType;
    // Offset added to the sample times of this format; Long.MAX_VALUE means none.
    public final long timeUs;
    // Video properties; -1 when unknown.
    public final int bitrate;
    public final int width;
    public final int height;
    public final float frameRate;
    private int hashCode;

    /**
     * The builder's flag value becomes cryptoType; every other field keeps its builder name.
     */
    public AudioConfig(FormatBuilder builder) {
        this.id = builder.id;
        this.language = builder.language;
        this.flags = builder.flags;
        this.mimeType = builder.mimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.drmInitData = builder.drmInitData;
        this.cryptoType = builder.flag;
        this.timeUs = builder.timeUs;
        this.bitrate = builder.bitrate;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AudioConfig.class != obj.getClass()) {
            return false;
        }
        AudioConfig other = (AudioConfig) obj;
        // A cached hash of 0 means not yet computed, so the shortcut applies only when both sides
        // have one; equal formats hash alike, so two different cached hashes prove the formats
        // differ.
        int otherHash = other.hashCode;
        if (this.hashCode != 0 && otherHash != 0 && this.hashCode != otherHash) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching the
        // floatToIntBits term in hashCode.
        return this.flags == other.flags
                && this.cryptoType == other.cryptoType
                && this.timeUs == other.timeUs
                && this.bitrate == other.bitrate
                && this.width == other.width
                && this.height == other.height
                && Float.compare(this.frameRate, other.frameRate) == 0
                && Objects.equals(this.id, other.id)
                && Objects.equals(this.language, other.language)
                && Objects.equals(this.mimeType, other.mimeType)
                && Objects.equals(this.sampleMimeType, other.sampleMimeType)
                && Objects.equals(this.codecs, other.codecs)
                && Objects.equals(this.drmInitData, other.drmInitData);
    }

    @Override
    public final int hashCode() {
        // Zero marks an uncomputed hash; a result that happens to be 0 is recomputed on every call
        // but stays correct.
        if (this.hashCode == 0) {
            // 527 is 17 * 31; with a null id and language the first three steps give 527 * 31 * 31
            // + flags, so flags 1 gives 506447 + 1 = 506448.
            int result = 527 + (this.id == null ? 0 : this.id.hashCode());
            result = result * 31 + (this.language == null ? 0 : this.language.hashCode());
            result = result * 31 + this.flags;
            result = result * 31 + (this.mimeType == null ? 0 : this.mimeType.hashCode());
            result = result * 31 + (this.sampleMimeType == null ? 0 : this.sampleMimeType.hashCode());
            result = result * 31 + (this.codecs == null ? 0 : this.codecs.hashCode());
            result = result * 31 + this.cryptoType;
            // The cast keeps only the low 32 bits of timeUs; drmInitData is left out of the hash,
            // which stays consistent because equal formats still hash alike.
            result = result * 31 + (int) this.timeUs;
            result = result * 31 + this.bitrate;
            result = result * 31 + this.width;
            result = result * 31 + this.height;
            result = result * 31 + Float.floatToIntBits(this.frameRate);
            this.hashCode = result;
        }
        return this.hashCode;
    }

    @Override
    public final String toString() {
        // Prints only the identifying fields, not the video properties or DRM data.
        return "Format(" + this.id + ", " + this.mimeType + ", " + this.sampleMimeType + ", " + this.codecs
                + ", [" + this.language + "])";
    }
}
