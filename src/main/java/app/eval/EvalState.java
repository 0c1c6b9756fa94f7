package app.eval;

/**
 * The state an evaluation writes into; a Sink takes nodes and values.
 */
public interface EvalState {

    /** Receives nodes and the evaluated value. */
    interface Sink {
        void addNode(EvalNode node);

        void setValue(Object value);
    }
}
