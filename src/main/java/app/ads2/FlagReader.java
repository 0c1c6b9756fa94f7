package app.ads2;

/** Reads flag values from the store FlagLoader has loaded. */
public final class FlagReader {
    public final FlagsReader store;

    public FlagReader(FlagsReader store) {
        this.store = store;
    }

    /** The value of the given flag, or its default while the store is not ready. */
    public final Object read(FlagDefinition flagDefinition) {
        return this.store.getFlagValue(flagDefinition);
    }
}
