package app.ads2;

/** The clipping of a media entry: the start position it plays from. */
public final class ClipRange {
    public final long startPositionMs;

    public ClipRange(long startPositionMs) {
        this.startPositionMs = startPositionMs;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClipRange && ((ClipRange) obj).startPositionMs == this.startPositionMs;
    }

    @Override
    public final int hashCode() {
        return (int) (this.startPositionMs ^ (this.startPositionMs >>> 32));
    }
}
