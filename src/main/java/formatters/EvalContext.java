package formatters;

/**
 * The "ironbeast" events formatter of an ad unit.
 */
public final class EvalContext extends EvalSnapshot {
    public EvalContext(int adUnit) {
        super(adUnit);
    }
}
