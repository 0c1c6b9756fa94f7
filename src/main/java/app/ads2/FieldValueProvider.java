/*
 * Supplier that returns the fetcher of the AdViewRequest it was built with, reading it at each get
 * call and passing it through Checks.checkNotNull first.
 */
package app.ads2;

public final class FieldValueProvider implements Supplier {
    public final AdViewRequest source;

    public FieldValueProvider(AdViewRequest adViewRequest) {
        this.source = adViewRequest;
    }

    @Override // app.ads2.Supplier
    public final Object get() {
        Fetcher fetcher = this.source.fetcher;
        Checks.checkNotNull(fetcher);
        return fetcher;
    }
}
