/*
 * Supplier with two branches chosen by kind. Kind 0 wraps the provided DisplayController in a
 * RenderInBrowserHandler. Any other kind puts the provided string into a new ParamBundle under
 * "request_id".
 */
package app.ads2;

public final class ParamSupplier implements Supplier {
    public final int kind;
    public final Provider2 source;

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider2 source = this.source;
        switch (kind) {
            case 0:
                // Kind 0 wraps the provided DisplayController.
                return new RenderInBrowserHandler((DisplayController) source.get());
            default:
                // Non-zero kinds require the source to provide a String, or this cast throws.
                String str = (String) source.get();
                ParamBundle bundle = new ParamBundle();
                bundle.params.put("request_id", str);
                return bundle;
        }
    }

    public ParamSupplier(Provider2 source, int i) {
        this.kind = i;
        this.source = source;
    }
}
