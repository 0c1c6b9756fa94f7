package app.ads2;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable record holding a timestamp and a label, linked to a parent record.
 */
@Deprecated
@ParametersAreNonnullByDefault
public final class LinkedRecord {
    public final long timestampMillis;
    public final String label;
    public final LinkedRecord parent;

    /**
     * Records form a chain through parent; all fields are fixed here and never reassigned.
     */
    public LinkedRecord(long timestampMillis, String label, LinkedRecord parent) {
        this.timestampMillis = timestampMillis;
        this.label = label;
        this.parent = parent;
    }
}
