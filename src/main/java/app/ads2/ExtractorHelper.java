package app.ads2;

/**
 * The output an extractor writes to: one TrackOutput per track, the end of track creation, and
 * the seek map of the stream.
 * <p>
 * The implementors name the same three operations differently, so each group below maps every
 * name to the next: an implementor overrides one name of each group it takes part in, and any
 * caller-side name reaches it.
 */
public interface ExtractorHelper {
    /** The output for track id, of the given track type, created on first use. */
    default TrackOutput track(int id, int type) {
        return createTrack(id, type);
    }

    default TrackOutput createTrack(int id, int type) {
        return createEmptyTrackOutput(id, type);
    }

    default TrackOutput createEmptyTrackOutput(int id, int type) {
        return lookupUnsupported(id, type);
    }

    default TrackOutput lookupUnsupported(int id, int type) {
        return getRange(id, type);
    }

    default TrackOutput getRange(int id, int type) {
        return track(id, type);
    }

    /** Called once every track has been created. */
    default void endTracks() {
        finishTracks();
    }

    default void finishTracks() {
        zzC();
    }

    default void zzC() {
        clearUnsupported();
    }

    default void clearUnsupported() {
        flush();
    }

    default void flush() {
        endTracks();
    }

    /** Receives the seek map of the stream. */
    default void seekMap(Listener seekMap) {
        setListener(seekMap);
    }

    default void setListener(Listener seekMap) {
        subscribe(seekMap);
    }

    default void subscribe(Listener seekMap) {
        putUnsupported(seekMap);
    }

    default void putUnsupported(Listener seekMap) {
        seekMap(seekMap);
    }
}
