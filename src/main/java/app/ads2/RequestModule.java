package app.ads2;

/** The module that hands a request graph the shared request state it is built from. */
public final class RequestModule implements Supplier {
    public final RequestState state;

    public RequestModule(RequestState state) {
        this.state = state;
    }

    @Override
    public final Object get() {
        return this.state;
    }
}
