package app.ads2;

/**
 * One point of an adaptive selection's bandwidth schedule: the total bandwidth at that point and
 * the share of it allocated to one selection.
 */
public final class Sample {
    public final long totalBandwidth;
    public final long allocatedBandwidth;

    public Sample(long totalBandwidth, long allocatedBandwidth) {
        this.totalBandwidth = totalBandwidth;
        this.allocatedBandwidth = allocatedBandwidth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sample)) {
            return false;
        }
        Sample that = (Sample) other;
        return this.totalBandwidth == that.totalBandwidth && this.allocatedBandwidth == that.allocatedBandwidth;
    }

    @Override
    public final int hashCode() {
        return (((int) this.totalBandwidth) * 31) + ((int) this.allocatedBandwidth);
    }
}
