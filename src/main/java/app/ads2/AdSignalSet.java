/*
 * Immutable holder for four signal-related values; both Dependencies arguments are stored in
 * ListeningExecutor fields.
 */
package app.ads2;

public final class AdSignalSet {

    public final ListeningExecutor firstValue;
    public final ListeningExecutor secondValue;
    public final SignalProvider thirdValue;
    public final AdMetadata fourthValue;

    public AdSignalSet(Dependencies firstValue, Dependencies secondValue, SignalProvider thirdValue, AdMetadata fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
