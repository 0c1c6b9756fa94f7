/*
 * Produces a fresh AdContextBuilder on each get(), prefilled with the source's context, config and
 * details as the same references, not copies.
 */
package app.ads2;

public final class CopyFactory implements Supplier {
    public final AdContext source;

    @Override
    public final Object get() {
        AdContextBuilder contextBuilder = new AdContextBuilder();
        contextBuilder.context = this.source.context;
        contextBuilder.config = this.source.config;
        contextBuilder.details = this.source.details;
        return contextBuilder;
    }

    public CopyFactory(AdContext adContext) {
        this.source = adContext;
    }
}
