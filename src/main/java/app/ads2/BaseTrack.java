package app.ads2;

import java.util.Arrays;

/**
 * Base of a track selection over some tracks of one group. The selected formats are kept in order
 * of decreasing bitrate, and tracks holds their indices in the group in that same order.
 */
public class BaseTrack {
    public final TrackGroup2 group;
    public final int length;
    public final AudioConfig[] formats;
    public final int[] tracks;

    public BaseTrack(TrackGroup2 group, int[] tracks) {
        if (tracks.length <= 0) {
            throw new IllegalStateException();
        }
        if (group == null) {
            throw new NullPointerException();
        }
        this.group = group;
        this.length = tracks.length;
        this.formats = new AudioConfig[this.length];
        for (int i = 0; i < tracks.length; i++) {
            this.formats[i] = group.formats[tracks[i]];
        }
        // Highest bitrate first.
        Arrays.sort(this.formats, (a, b) -> b.bitrate - a.bitrate);
        this.tracks = new int[this.length];
        for (int i = 0; i < this.length; i++) {
            this.tracks[i] = indexOf(group, this.formats[i]);
        }
    }

    /** The index of the format in the group, or -1 when the group does not hold it. */
    private static int indexOf(TrackGroup2 group, AudioConfig format) {
        for (int i = 0; i < group.formats.length; i++) {
            if (format == group.formats[i]) {
                return i;
            }
        }
        return -1;
    }
}
