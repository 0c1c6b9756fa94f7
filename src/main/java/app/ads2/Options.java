package app.ads2;

/**
 * Hands out track ids and format ids for the elementary streams of a transport stream. Ids start
 * at firstTrackId and grow by trackIdIncrement; the format id is "programNumber/trackId" (or just
 * the track id without a program). generateNewId must run before the ids are read.
 */
public final class Options {
    public static final int ID_UNSET = Integer.MIN_VALUE;

    public final String formatIdPrefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId;
    public String language;

    public Options(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.formatIdPrefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.trackId = ID_UNSET;
        this.language = "";
    }

    /** Moves to the next track id and format id. */
    public final void generateNewId() {
        this.trackId = this.trackId == ID_UNSET ? this.firstTrackId : this.trackId + this.trackIdIncrement;
        this.language = this.formatIdPrefix + this.trackId;
    }

    /** Throws IllegalStateException when no id has been generated yet. */
    public final void markSegment() {
        if (this.trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
