package selection;

/**
 * Names one sample: the segment it belongs to and its index there. Refs sort by segment, then by
 * sample.
 */
public final class SampleRef implements Comparable<SampleRef> {
    public final int segmentIndex;
    public final int sampleIndex;

    public SampleRef(int segmentIndex, int sampleIndex) {
        this.segmentIndex = segmentIndex;
        this.sampleIndex = sampleIndex;
    }

    @Override
    public int compareTo(SampleRef other) {
        int result = segmentIndex - other.segmentIndex;
        return result == 0 ? sampleIndex - other.sampleIndex : result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleRef)) {
            return false;
        }
        SampleRef other = (SampleRef) obj;
        return segmentIndex == other.segmentIndex && sampleIndex == other.sampleIndex;
    }

    @Override
    public int hashCode() {
        return 31 * segmentIndex + sampleIndex;
    }
}
