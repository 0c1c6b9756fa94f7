/*
 * Holds parallel arrays of signals and entries along with a policy and an owner, and compares two
 * sets position by position.
 */
package app.ads2;

public final class SignalSet {
    public final int count;
    public final SingletonKey[] signals;
    public final ExtendedMarker[] entries;
    public final FlagSet policy;
    public final Object owner;

    public SignalSet(SingletonKey[] signals, ExtendedMarker[] entries, FlagSet policy, SignalOwner owner) {
        this.signals = signals;
        // Entries are cloned, so later changes to the caller's array do not reach this set;
        // signals are kept as given.
        this.entries = entries.clone();
        this.policy = policy;
        this.owner = owner;
        this.count = signals.length;
    }

    /**
     * True only when other is non-null and both the signal and the entry at index equal the other
     * set's; index must be valid for both sets' arrays.
     */
    public final boolean matchesAt(SignalSet other, int index) {
        if (other != null) {
            return ConfigConstants.areEqual(this.signals[index], other.signals[index]) && ConfigConstants.areEqual(this.entries[index], other.entries[index]);
        }
        return false;
    }

    public final boolean hasSignal(int index) {
        return this.signals[index] != null;
    }
}
