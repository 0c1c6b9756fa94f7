package app.eval;

import app.callback2.Producer;
import app.callback2.ValueSupplier;
import app.store.DelegatingStore;
import app.store.Store;

/**
 * Consumer that makes the supplied Store the delegate of a DelegatingStore once it is available.
 */
public final class EvalFunction implements Producer.ValueConsumer {
    public final DelegatingStore store;

    public EvalFunction(DelegatingStore store) {
        this.store = store;
    }

    @Override
    public void accept(ValueSupplier supplier) {
        store.delegate.set((Store) supplier.get());
    }
}
