package app.ads2;

/**
 * Holds the ReadyFlag that a loaded handler (CallbackDispatcher kind 1) marks ready.
 */
public final class TargetHolder {
    public final ReadyFlag state;

    public TargetHolder(ReadyFlag state) {
        this.state = state;
    }
}
