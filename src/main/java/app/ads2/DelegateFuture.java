package app.ads2;

/** A ForwardingFuture2 over the future it is given. */
public abstract class DelegateFuture extends ForwardingFuture2 {
    public final ListenableFuture delegate;

    public DelegateFuture(ListenableFuture delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public Object getDelegate() {
        return this.delegate;
    }
}
