package app.ads2;

/** A leaf of a box tree: a box that holds data rather than child boxes. */
public final class TreeLeaf extends TreeBase {
    public TreeLeaf(int id) {
        super(id);
    }
}
