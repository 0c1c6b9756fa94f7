/*
 * Adapts a provider into a supplier: each get() casts the delegate's value to ProtoKey and wraps
 * it in a new ResponseLookup.
 */
package app.ads2;

public final class ProtoSourceAdapter implements Supplier {
    public final Provider2 delegate;

    public ProtoSourceAdapter(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ResponseLookup get() {
        ProtoKey key = (ProtoKey) delegate.get();
        return new ResponseLookup(key);
    }
}
