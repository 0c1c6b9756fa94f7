package app.ads2;

/**
 * Options of the signal loading: enabled says whether SignalLoader starts its optional task.
 * ConditionalTaskProvider is enabled whenever options were supplied at all.
 */
public final class SignalOptions {
    public final boolean enabled;

    public SignalOptions(boolean enabled) {
        this.enabled = enabled;
    }
}
