package app.ads2;

/**
 * A future that its owner completes itself: subclasses hand their value to setValue (inherited
 * from AbstractFutureState), and every listener added before or after then sees it.
 */
public abstract class ValueHolderBase<V> extends BaseFuture<V> {
    public ValueHolderBase() {
    }
}
