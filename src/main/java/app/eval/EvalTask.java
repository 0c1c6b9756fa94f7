package app.eval;

/**
 * A task of steps; its Handle advances it one step.
 */
public final class EvalTask {

    /** Counts the steps taken. */
    public static final class Handle {
        public int step;

        public void advance() {
            step++;
        }
    }
}
