package app.ads2;

/**
 * How the tracks of a period map to renderers: the track type of each renderer and the track
 * groups each renderer can play.
 */
public final class TrackMapping {
    public final int[] rendererTypes;
    public final TrackGroupArray[] trackGroups;

    public TrackMapping(int[] rendererTypes, TrackGroupArray[] trackGroups) {
        this.rendererTypes = rendererTypes;
        this.trackGroups = trackGroups;
    }
}
