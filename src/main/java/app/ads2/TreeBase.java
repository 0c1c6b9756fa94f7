package app.ads2;

/** A node of a box tree (as in an MP4 file), identified by its four-character type id. */
public abstract class TreeBase {
    public final int id;

    public TreeBase(int id) {
        this.id = id;
    }

    /** The id as its four characters, most significant byte first. */
    public static String describe(int id) {
        return "" + (char) ((id >> 24) & 0xFF) + (char) ((id >> 16) & 0xFF) + (char) ((id >> 8) & 0xFF) + (char) (id & 0xFF);
    }

    @Override
    public String toString() {
        return describe(this.id);
    }
}
