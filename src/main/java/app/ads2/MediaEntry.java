/*
 * Holds the five parts of a media item and compares entries by value, so equal entries hash alike
 * and work as map or set keys.
 */
package app.ads2;

import java.util.Objects;

/**
 * A media item: its id, clipping range, local entry (uri and its lists), playback (live)
 * configuration and details. Two entries are equal when all parts are equal.
 */
public final class MediaEntry {
    public final String mediaId;
    public final ClipRange clipRange;
    public final LocalEntry localEntry;
    public final PlaybackConfig playbackConfig;
    public final MediaDetails details;

    public MediaEntry(String mediaId, ClipRange clipRange, LocalEntry localEntry, PlaybackConfig playbackConfig, MediaDetails details) {
        this.mediaId = mediaId;
        this.clipRange = clipRange;
        this.localEntry = localEntry;
        this.playbackConfig = playbackConfig;
        this.details = details;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same object is equal without comparing the five fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaEntry)) {
            return false;
        }
        MediaEntry other = (MediaEntry) obj;
        // Objects.equals counts two null parts as equal, so entries lacking the same clip range or
        // config still match.
        return Objects.equals(this.mediaId, other.mediaId) && Objects.equals(this.clipRange, other.clipRange)
                && Objects.equals(this.localEntry, other.localEntry) && Objects.equals(this.playbackConfig, other.playbackConfig)
                && Objects.equals(this.details, other.details);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal entries always give equal hash
        // codes.
        return Objects.hash(this.mediaId, this.clipRange, this.localEntry, this.playbackConfig, this.details);
    }
}
