package app.ads2;

/**
 * The seek points for a seek time: the point at or before it (first) and the point after it
 * (second); both are the same point when the time is an exact seek point.
 */
public final class FramePair {
    public final TimePosition first;
    public final TimePosition second;

    public FramePair(TimePosition first, TimePosition second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FramePair other = (FramePair) obj;
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public String toString() {
        return "[" + first + (first.equals(second) ? "" : ", " + second) + "]";
    }
}
