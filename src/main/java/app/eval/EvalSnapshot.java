package app.eval;

/**
 * A snapshot of an evaluation; an EvalContext writes its part into a sink.
 */
public interface EvalSnapshot {

    /** Writes its part of the state into the sink. */
    interface EvalContext {
        void applyTo(EvalState.Sink sink);
    }
}
