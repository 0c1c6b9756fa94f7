/*
 * Holds a snapshot of settings copied from a FrozenSettingsBuilder, with value-based equality and
 * hashing. The constructor copies the scalar and key fields directly, passes the timing policy
 * through TimingUtils.wrap and turns the builder's entries into a FrozenList. equals and hashCode
 * cover the same ten fields, so two instances that compare equal also hash alike.
 */
package app.ads2;

public class FrozenSettings {
    public final int retryLimit;
    public final int batchSize;
    public final boolean enabled;
    public final CommentUtil primaryKey;
    public final CommentUtil secondaryKey;
    public final CommentUtil tertiaryKey;
    public final CommentUtil fallbackKey;
    public final int priority;
    public final TimingPolicy timing;
    public final FrozenList entries;

    public FrozenSettings(FrozenSettingsBuilder aBuilderFactory3) {
        this.retryLimit = aBuilderFactory3.retryLimit;
        this.batchSize = aBuilderFactory3.batchSize;
        this.enabled = aBuilderFactory3.enabled;
        this.primaryKey = aBuilderFactory3.primaryKey;
        this.secondaryKey = aBuilderFactory3.secondaryKey;
        this.tertiaryKey = aBuilderFactory3.tertiaryKey;
        this.fallbackKey = aBuilderFactory3.fallbackKey;
        this.priority = aBuilderFactory3.priority;
        this.timing = TimingUtils.wrap(aBuilderFactory3.timing);
        int marker = FrozenList.marker;
        Object[] values = aBuilderFactory3.entries.toArray();
        // fromArray is given the element count explicitly along with the array from toArray.
        this.entries = FrozenList.fromArray(values.length, values);
    }

    @Override
    public boolean equals(Object objectutil) {
        if (this == objectutil) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain FrozenSettings.
        if (objectutil == null || this.getClass() != objectutil.getClass()) {
            return false;
        }
        FrozenSettings dimentry =
                (FrozenSettings)objectutil;
        // Timing is compared through Equality.areEqual while the other reference fields use their
        // own equals.
        if (enabled == dimentry.enabled &&
                retryLimit == dimentry.retryLimit &&
                batchSize == dimentry.batchSize &&
                primaryKey.equals(dimentry.primaryKey) &&
                secondaryKey.equals(dimentry.secondaryKey) &&
                tertiaryKey.equals(dimentry.tertiaryKey) &&
                fallbackKey.equals(dimentry.fallbackKey) &&
                priority == dimentry.priority &&
                Equality.areEqual(dimentry.timing, timing) &&
                entries.equals(dimentry.entries)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The seed is the enabled flag offset by a fixed constant; for example, enabled true gives
        // 1 - 1048002209 = -1048002208 before the fields are folded in.
        int result =
                (enabled ? 1 : 0) - 1048002209;
        result = 31 * result + retryLimit;
        result = 31 * result + batchSize;
        result = 31 * result + primaryKey.hashCode();
        // 961 is 31 squared, so this step scales the running hash twice as much as the single 31
        // steps.
        result = 961 * result + secondaryKey.hashCode();
        // These two terms add a fixed amount that does not depend on any field, so they shift
        // every instance's hash equally and leave equals and hashCode consistent.
        result = 961 * result + Integer.MAX_VALUE;
        result = 31 * result + Integer.MAX_VALUE;
        result = 31 * result + tertiaryKey.hashCode();
        result = 31 * result + fallbackKey.hashCode();
        result = 31 * result + priority;
        // The larger multiplier here still gives equal hashes for equal objects, because the same
        // sequence of steps runs for every instance.
        result = 28629151 * result + timing.hashCode();
        result = 31 * result + entries.hashCode();
        return result;
    }

    static {
        new FrozenSettings(new FrozenSettingsBuilder());
    }
}
