package app.ads2;

/** Builder of entry sequences; SeqBuilders.DEFAULT is the shared default. */
public final class SeqBuilder {
}
