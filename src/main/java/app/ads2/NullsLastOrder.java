package app.ads2;

/**
 * Natural ordering of Comparable values with null ordered after every value.
 */
public final class NullsLastOrder extends ComparatorBase {
    public static final NullsLastOrder INSTANCE = new NullsLastOrder();

    @Override
    public int compare(Object left, Object right) {
        if (left == right) {
            return 0;
        }
        if (left == null) {
            return 1;
        }
        if (right == null) {
            return -1;
        }
        return AscendingOrder.INSTANCE.compare(left, right);
    }
}
