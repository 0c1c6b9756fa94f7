package app.ads2;

/** The shared default builder. */
public final class SeqBuilders {
    public static final SeqBuilder DEFAULT = new SeqBuilder();

    private SeqBuilders() {
    }
}
