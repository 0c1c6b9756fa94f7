package app.ads2;

/**
 * One track of an MP4 file as its headers describe it; metadata is the track's format.
 */
public final class Track {
    public final AudioConfig metadata;

    public Track(AudioConfig metadata) {
        this.metadata = metadata;
    }
}
