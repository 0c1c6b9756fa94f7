/*
 * Pairs a label with a source transaction type; the renderer field is always
 * TransactionType.RENDERER.
 */
package app.ads2;

public final class RenderRequest {
    public final String label;
    public final TransactionType renderer;
    public final TransactionType source;

    public RenderRequest(String label, TransactionType source) {
        this.renderer = TransactionType.RENDERER;
        this.label = label;
        this.source = source;
    }
}
