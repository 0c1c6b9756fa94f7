/*
 * Async chaining step that ignores its input's value and starts a fetch for the stored request and
 * index.
 */
package app.ads2;

public final class ChainedCallable implements ThrowingFunction {
    public final ClientBundle owner;
    public final AdRequestParcel request;
    public final int index;

    public ChainedCallable(ClientBundle owner, AdRequestParcel adRequest, int index) {
        super();
        this.owner = owner;
        this.request = adRequest;
		this.index = index;
    }

    @Override
    public final CallbackFuture apply(Object input) {
		// the cast only checks the input type
		final EmptyResponse value = (EmptyResponse)input;
		// The handler is looked up through owner.metadata.get() on each call, not at construction;
		// a value that is not a SignalRequestHandler throws ClassCastException.
		return ((SignalRequestHandler) owner.metadata.get()).fetch(request, index);
    }
}
