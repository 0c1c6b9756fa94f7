package app.measurement;

/**
 * A byte string that holds its bytes itself instead of combining other byte strings.
 */
public abstract class LeafBytes extends ByteString {
    public LeafBytes() {
    }
}
