package connection;

/**
 * A connection whose evaluation result is recorded into a snapshot while it is not done.
 */
public interface ConnectionBase {

    /** The evaluation in progress: its result, and whether it has finished. */
    class EvalContext {
        public boolean done;
        public Object result;
    }

    /** Receives the result of an evaluation. */
    interface EvalSnapshot {
        void record(Object result);
    }

    /** Resets a listener of the connection. */
    interface ResetAction {
        void reset(Object listener);
    }
}
