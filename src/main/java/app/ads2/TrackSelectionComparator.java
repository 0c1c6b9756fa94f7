/*
 * Orders VideoTrackSupport entries with a chain of three comparisons: bitrate with
 * TrackSelector.ratingComparator, then pixel count and bitrate with an ordering chosen from the
 * first entry.
 */
package app.ads2;

import java.util.Comparator;

public final class TrackSelectionComparator
implements Comparator {
    public static final TrackSelectionComparator INSTANCE = new TrackSelectionComparator();

    @Override
    public final int compare(Object object, Object object2) {
        VideoTrackSupport first = (VideoTrackSupport) object;
        VideoTrackSupport second = (VideoTrackSupport) object2;
        // If the first entry supports both frame rate and format, mixedCapabilitySorter is used as
        // is; otherwise it is reversed.
        Comparator ordering = first.frameRateSupported && first.formatSupport ? TrackSelector.mixedCapabilitySorter : TrackSelector.mixedCapabilitySorter.reversed();
        return Comparisons.ACTIVE.compare(Integer.valueOf(first.bitrate), Integer.valueOf(second.bitrate), TrackSelector.ratingComparator).compare(first.pixelCount, second.pixelCount, ordering).compare(first.bitrate, second.bitrate, ordering).result();
    }
}
