package app.jobs;

/**
 * Boxes an incomplete state so it can be stored where a completed value is expected.
 */
public final class StateBox {
    public final IncompleteState state;

    public StateBox(IncompleteState state) {
        this.state = state;
    }
}
