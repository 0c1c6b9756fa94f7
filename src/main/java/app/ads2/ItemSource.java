package app.ads2;

/**
 * A selection of tracks from one track group: its formats by index, the group it selects from
 * and how many tracks it holds.
 */
public interface ItemSource extends ExtendedMarker {
    /** The format of the selected track at the given index. */
    AudioConfig getItem(int index);

    int getSize();

    /** The index in the track group of the selected track at the given index. */
    int getOffset(int index);

    int getCount();

    /** The track group the tracks are selected from. */
    TrackGroup2 getOptions();
}
