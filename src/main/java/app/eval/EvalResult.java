package app.eval;

/**
 * Results of an evaluation, each read from its source: a status or a value.
 */
public final class EvalResult {

    /** Where a result comes from: its status code and its value. */
    public static final class Source {
        public int status;
        public Object value;
    }

    /** A snapshot of a source, read for its status. */
    public static final class EvalSnapshot {
        public final Source source;

        public EvalSnapshot(Source source) {
            this.source = source;
        }
    }

    /** An entry of a source, read for its value. */
    public static final class Entry {
        public final Source source;

        public Entry(Source source) {
            this.source = source;
        }
    }
}
