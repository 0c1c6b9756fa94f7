package app.ads2;

/**
 * A track selection: the track group it selects from. Periods receive one per renderer, null for
 * a renderer with nothing selected.
 */
public abstract class ObjectOption {
    public final TrackGroup2 trackGroup;

    public ObjectOption(TrackGroup2 trackGroup) {
        this.trackGroup = trackGroup;
    }
}
