package app.ads2;

/**
 * The track groups a legacy-player period exposes, in order.
 */
public final class TrackGroupSet {
    public final TrackGroup2[] groups;
    public final int length;

    public TrackGroupSet(TrackGroup2... groups) {
        this.groups = groups;
        this.length = groups.length;
    }
}
