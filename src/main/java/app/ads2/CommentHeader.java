package app.ads2;

/**
 * An immutable list of entries (a FlagSet's entries, among others); DEFAULT holds none.
 */
public class CommentHeader<E> extends CommentUtil<E> {
    /** The list with no entries. */
    public static final CommentHeader DEFAULT = new CommentHeader(new Object[0]);

    /** The same empty list, under the name other callers use. */
    public static final CommentHeader EMPTY = DEFAULT;

    public CommentHeader(Object[] elements) {
        super(elements);
    }
}
