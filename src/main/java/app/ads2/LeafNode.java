package app.ads2;

/**
 * A byte string that holds its bytes itself rather than joining others.
 */
public abstract class LeafNode extends ByteString {
    @Override
    public final boolean isLeaf() {
        return true;
    }
}
