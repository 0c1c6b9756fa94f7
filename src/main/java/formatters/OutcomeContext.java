package formatters;

/**
 * The "outcome" events formatter of an ad unit.
 */
public final class OutcomeContext extends EvalSnapshot {
    public OutcomeContext(int adUnit) {
        super(adUnit);
    }
}
