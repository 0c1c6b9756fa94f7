package app.ads2;

public final class ReturnStringProvider implements Supplier {
    public final RequestEntry source;

    public ReturnStringProvider(RequestEntry requestEntry) {
        this.source = requestEntry;
    }

    @Override // app.ads2.Supplier
    public final Object get() {
        String str = this.source.request.adUnitId;
        // The ad unit id is checked for null before it is handed out.
        Checks.checkNotNull(str);
        return str;
    }
}
