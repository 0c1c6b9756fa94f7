package formatters;

/**
 * Formats the events of one ad unit for sending; com.ironsource.mediationsdk.config.Event picks
 * the formatter.
 */
public abstract class EvalSnapshot {
    public final int adUnit;

    public EvalSnapshot(int adUnit) {
        this.adUnit = adUnit;
    }
}
