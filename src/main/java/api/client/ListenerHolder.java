package api.client;

/**
 * 持有监听器的类。
 *
 * @param <L> 监听器类型。
 */
public final class ListenerHolder<L> {

    /**
     * A key of a listener.
     *
     * @param <L> The type of the listener.
     */
    public static final class ListenerKey<L> {
        @Override
        public final boolean equals(Object other) {
            // The same reference is equal and other types are unequal. Any other key reaches throw
            // null, which raises NullPointerException.
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListenerKey)) {
                return false;
            }
            throw null;
        }

        @Override
        public final int hashCode() {
            System.identityHashCode(null);
            throw null;
        }
    }
}
