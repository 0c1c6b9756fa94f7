/*
 * Holds one track's timing and DRM parameters with its segments, and builds a trimmed copy from a
 * selection of sample references. buildSegments sorts the references, groups consecutive ones that
 * hit the same segment, and turns each group into a SegmentSpec copy holding only those samples.
 * Track-level fields are passed to the new TrackData unchanged. DrmInit just bundles a scheme
 * UUID, init data and keys.
 */
package media.track;

import aid.DrmKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import sample.Sample;

import selection.EvalSnapshot;
import selection.SampleRef;

/**
 * Набір сегментів із загальними параметрами та даними DRM.
 */
public final class TrackData implements EvalSnapshot {

    public final int trackType;
    public final int timescale;
    public final long startTime;
    public final long endTime;
    public final int segmentCount;
    public final boolean encrypted;
    public final DrmInit drmInitData;
    public final SegmentSpec[] segments;

    public TrackData(int trackType, int timescale, long startTime, long endTime,
                     int segmentCount, boolean encrypted,
                     DrmInit drmInitData, SegmentSpec[] segments) {
        this.trackType = trackType;
        this.timescale = timescale;
        this.startTime = startTime;
        this.endTime = endTime;
        this.segmentCount = segmentCount;
        this.encrypted = encrypted;
        this.drmInitData = drmInitData;
        this.segments = segments;
    }

    /**
     * Створює копію лише з вибраними семплами, згрупованими за сегментами.
     */
    @Override
    public Object buildSegments(List available) {
        // Copies the raw list before sorting so the caller's list is not reordered; any element
        // that is not a SampleRef causes a ClassCastException.
        List<SampleRef> refs = new ArrayList<>(available);
        Collections.sort(refs);

        List<SegmentSpec> morphed = new ArrayList<>();
        List<Sample> resolved = new ArrayList<>();
        // The segment whose samples are being collected into resolved; null until the first
        // reference.
        SegmentSpec most = null;

        for (int i = 0; i < refs.size(); i++) {
            SampleRef ref = refs.get(i);
            SegmentSpec seg = segments[ref.segmentIndex];

            // Identity check: a new group starts whenever the segment changes, so if the sorted
            // order returns to an earlier segment after another one, that segment yields a second,
            // separate entry.
            if (seg != most) {
                if (most != null) {
                    morphed.add(most.withSamples(resolved.toArray(new Sample[0])));
                    resolved.clear();
                }
                most = seg;
            }

            // Picks the sample by sampleIndex from the original segment; an index outside either
            // array throws ArrayIndexOutOfBoundsException.
            resolved.add(seg.samples[ref.sampleIndex]);
        }

        // Flushes the last group; with an empty selection nothing is added, and the copy gets an
        // empty segments array while segmentCount keeps the original value.
        if (most != null) {
            morphed.add(most.withSamples(resolved.toArray(new Sample[0])));
        }

        SegmentSpec[] choked = morphed.toArray(new SegmentSpec[0]);
        return new TrackData(trackType, timescale, startTime, endTime,
                segmentCount, encrypted, drmInitData, choked);
    }

    /**
     * Один сегмент із семплами та часовими мітками.
     */
    public static final class SegmentSpec {

        public final String codec;
        public final String mimeType;
        public final int width;
        public final String language;
        public final long durationUs;
        public final String name;
        public final int sampleCount;
        public final int flags;
        public final int keyIndex;
        public final int bitrate;
        public final String label;
        public final Sample[] samples;
        public final List<Long> offsets;
        public final long[] sizes;
        public final long totalSize;
        public final int count;

        public SegmentSpec(String codec, String mimeType, int width,
                           String language, long durationUs,
                           String name, int sampleCount, int flags,
                           int keyIndex, int bitrate, String label,
                           Sample[] samples, List<Long> offsets,
                           long[] sizes, long totalSize) {
            this.codec = codec;
            this.mimeType = mimeType;
            this.width = width;
            this.language = language;
            this.durationUs = durationUs;
            this.name = name;
            this.sampleCount = sampleCount;
            this.flags = flags;
            this.keyIndex = keyIndex;
            this.bitrate = bitrate;
            this.label = label;
            this.samples = samples;
            this.offsets = offsets;
            this.sizes = sizes;
            this.totalSize = totalSize;
            // Derived from offsets, so a null offsets list throws NullPointerException here.
            this.count = offsets.size();
        }

        // Не призначений для виклику.
        public SegmentSpec() {
            // throw null raises a NullPointerException, so this constructor never yields an
            // instance.
            throw null;
        }

        public SegmentSpec withSamples(Sample[] resolved) {
            // Everything except samples is passed through by reference, including offsets and
            // sizes, so count and sampleCount match the source segment even when fewer samples are
            // kept.
            return new SegmentSpec(
                    codec, mimeType, width, language, durationUs, name,
                    sampleCount, flags, keyIndex, bitrate, label,
                    resolved, offsets, sizes, totalSize);
        }

        public long sizeAt(int index) {
            // The last index returns totalSize itself; the others take the gap between
            // neighbouring sizes entries, e.g. sizes {0, 100, 250} with count 3 gives 100 for
            // index 0 and 150 for index 1.
            return (index == count - 1) ? totalSize
                    : sizes[index + 1] - sizes[index];
        }
    }

    public static final class DrmInit {
        public final UUID uuid;
        public final byte[] data;
        public final DrmKey[] keys;

        public DrmInit(UUID uuid, byte[] data, DrmKey[] keys) {
            this.uuid = uuid;
            this.data = data;
            this.keys = keys;
        }
    }
}
