package app.ads2;

/**
 * A selection to make: the track group and the indices of the chosen tracks in it.
 */
public final class TrackSelectionResult {
    public final TrackGroup2 group;
    public final int[] tracks;

    public TrackSelectionResult(TrackGroup2 group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
