package internal;

/**
 * The consent flags of measurement, read once per process. Each flag has the default it was
 * shipped with; there is no remote flag service here to override it.
 */
public final class ConsentFlags {
    public static final ConsentFlags INSTANCE = new ConsentFlags();
    public volatile Values values;

    public final Values get() {
        Values current = this.values;
        if (current == null) {
            synchronized (this) {
                if (this.values == null) {
                    this.values = new Values(true);
                }
                current = this.values;
            }
        }
        return current;
    }

    public static final class Values {
        /** Whether consent applies to all measurement events ("measurement.consent.all"). */
        public final boolean all;

        public Values(boolean all) {
            this.all = all;
        }

        public final boolean getAll() {
            return this.all;
        }
    }
}
