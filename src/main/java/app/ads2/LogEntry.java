package app.ads2;

/** Hands one key and value to each EntrySink it is applied to. */
public final class LogEntry implements ThrowingConsumer {
    public final String key;
    public final int kind;
    public final String value;

    public LogEntry(String key, int kind, String value) {
        this.key = key;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object listener) {
        ((EntrySink) listener).addEntry(this.key, this.value);
    }
}
