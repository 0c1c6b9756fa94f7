/*
 * Holds the fixed pair of transaction types, SIGNALS then RENDERER, on every instance.
 */
package app.ads2;

public final class SignalTypePair {
    public final TransactionType signalsType = TransactionType.SIGNALS;
    public final TransactionType rendererType = TransactionType.RENDERER;

    public SignalTypePair() {

    }
}
