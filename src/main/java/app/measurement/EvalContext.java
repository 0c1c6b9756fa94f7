package app.measurement;

/**
 * The event a script run works on. The original is kept; snapshot is the current, possibly
 * changed, state.
 */
public final class EvalContext {
    public final EvalSnapshot original;
    public EvalSnapshot snapshot;

    public EvalContext(EvalSnapshot event) {
        this.original = event;
        this.snapshot = event.clone();
    }
}
