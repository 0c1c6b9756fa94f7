package app.ads2;

/**
 * Natural ordering of Comparable values; null is not allowed.
 */
public final class AscendingOrder extends ComparatorBase {
    public static final AscendingOrder INSTANCE = new AscendingOrder();

    @Override
    public int compare(Object left, Object right) {
        return ((Comparable) left).compareTo(right);
    }
}
