package app.eval;

/**
 * A node added to an EvalState.Sink.
 */
public class EvalNode {
}
