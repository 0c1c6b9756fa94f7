package app.ads2;

/**
 * Hands one loaded response to a Callback4 listener; EventSetCollection sends it to every
 * listener of its set. kind is the tag the sender gives it (4 for a response).
 */
public final class ResponseConsumer implements ThrowingConsumer {
    public final AdData response;
    public final int kind;

    public ResponseConsumer(AdData response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
        ((Callback4) listener).handleResponse(this.response);
    }
}
