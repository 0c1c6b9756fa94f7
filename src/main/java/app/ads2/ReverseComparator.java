package app.ads2;

/**
 * Orders objects the opposite way to the comparator it wraps.
 */
public final class ReverseComparator extends ComparatorBase {
    public final ComparatorBase forward;

    public ReverseComparator(ComparatorBase forward) {
        this.forward = forward;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.forward.compare(obj2, obj);
    }

    @Override
    public final ComparatorBase reverse() {
        return this.forward;
    }
}
